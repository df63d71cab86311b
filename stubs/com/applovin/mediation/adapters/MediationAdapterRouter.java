// Stand-in for AppLovin's MediationAdapterRouter (com.applovin.mediation.adapters).
package com.applovin.mediation.adapters;

public class MediationAdapterRouter {
}
