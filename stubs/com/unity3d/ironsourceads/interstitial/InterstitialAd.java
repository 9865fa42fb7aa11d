// Stand-in for ironSource ads' InterstitialAd (com.unity3d.ironsourceads.interstitial), which the registry
// doesn't serve in the app's version: a loaded interstitial ad (the app's code only passes it on).
package com.unity3d.ironsourceads.interstitial;

public class InterstitialAd {
    private final String adId;

    public InterstitialAd(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }
}
