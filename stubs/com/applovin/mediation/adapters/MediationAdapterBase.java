// Stand-in for AppLovin's MediationAdapterBase (com.applovin.mediation.adapters).
package com.applovin.mediation.adapters;

public class MediationAdapterBase {
}
