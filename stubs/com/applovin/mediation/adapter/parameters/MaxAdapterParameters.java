// Stand-in for AppLovin's MaxAdapterParameters (com.applovin.mediation.adapter.parameters).
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterParameters {
}
