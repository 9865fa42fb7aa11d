// Stand-in for ironSource ads' RewardedAd (com.unity3d.ironsourceads.rewarded), which the registry
// doesn't serve in the app's version: a loaded rewarded ad (the app's code only passes it on).
package com.unity3d.ironsourceads.rewarded;

public class RewardedAd {
    private final String adId;

    public RewardedAd(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }
}
