// Stand-in for AppLovin's MediationServiceImpl (com.applovin.impl.mediation).
package com.applovin.impl.mediation;

public class MediationServiceImpl {
}
