// Stand-in for ironSource LevelPlay's LevelPlayNativeAdListener
// (com.ironsource.mediationsdk.ads.nativead), which the registry doesn't serve in the app's
// version: what a LevelPlayNativeAd reports.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

public interface LevelPlayNativeAdListener {
    void onAdLoaded(LevelPlayNativeAd nativeAd, AdInfo adInfo);

    void onAdLoadFailed(LevelPlayNativeAd nativeAd, IronSourceError error);

    void onAdImpression(LevelPlayNativeAd nativeAd, AdInfo adInfo);
}
