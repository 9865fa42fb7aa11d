// Stand-in for ironSource LevelPlay's LevelPlayNativeAd (com.ironsource.mediationsdk.ads.nativead),
// which the registry doesn't serve in the app's version. The static members are the ones the app's
// merged dispatchers call: d loads the ad (it succeeds unless the ad was destroyed), c reports it
// loaded, e reports its impression, b reports a failure, each to the ad's listener.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

public class LevelPlayNativeAd {
    private final String placementName;
    private final LevelPlayNativeAdListener listener;
    private boolean destroyed;

    public LevelPlayNativeAd(String placementName, LevelPlayNativeAdListener listener) {
        this.placementName = placementName;
        this.listener = listener;
    }

    public void destroyAd() {
        destroyed = true;
    }

    public static void d(LevelPlayNativeAd ad) {
        if (ad.destroyed) {
            b(ad, new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW,
                    "Native ad load failed: the ad was destroyed"));
        } else {
            c(ad, new AdInfo(ad.placementName, "ironSource"));
        }
    }

    public static void b(LevelPlayNativeAd ad, IronSourceError error) {
        if (ad.listener != null) {
            ad.listener.onAdLoadFailed(ad, error);
        }
    }

    public static void c(LevelPlayNativeAd ad, AdInfo adInfo) {
        if (ad.listener != null) {
            ad.listener.onAdLoaded(ad, adInfo);
        }
    }

    public static void e(LevelPlayNativeAd ad, AdInfo adInfo) {
        if (ad.listener != null) {
            ad.listener.onAdImpression(ad, adInfo);
        }
    }
}
