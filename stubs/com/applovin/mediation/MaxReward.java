// Stand-in for AppLovin's MaxReward (com.applovin.mediation).
package com.applovin.mediation;

public interface MaxReward {
}
