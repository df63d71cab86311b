// Stand-in for AppLovin's MaxAdapterResponseParameters (com.applovin.mediation.adapter.parameters).
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {
}
