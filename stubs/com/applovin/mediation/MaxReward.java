// Stand-in for AppLovin MAX's MaxReward (com.applovin.mediation), which the registry doesn't serve
// in the app's version: the reward a rewarded ad grants.
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}
