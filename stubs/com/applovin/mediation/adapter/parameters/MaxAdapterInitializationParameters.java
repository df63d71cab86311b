// Stand-in for AppLovin's MaxAdapterInitializationParameters (com.applovin.mediation.adapter.parameters).
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterInitializationParameters {
}
