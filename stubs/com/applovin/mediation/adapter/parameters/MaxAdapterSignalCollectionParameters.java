// Stand-in for AppLovin's MaxAdapterSignalCollectionParameters (com.applovin.mediation.adapter.parameters).
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterSignalCollectionParameters {
}
