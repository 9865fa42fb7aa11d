// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// The outcome of one interstitial load: c records the loaded ad, b the error. Reached only
// from the app's merged dispatchers.
package com.ironsource;

import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.logger.IronSourceError;

public class ef_2 {
    public InterstitialAd ad;
    public IronSourceError error;

    public static void c(ef_2 result, InterstitialAd ad) {
        result.ad = ad;
    }

    public static void b(ef_2 result, IronSourceError error) {
        result.error = error;
    }
}
