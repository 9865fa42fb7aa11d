// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// The outcome of one rewarded ad load: b records the loaded ad, c the error. Reached only
// from the app's merged dispatchers.
package com.ironsource;

import com.unity3d.ironsourceads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.logger.IronSourceError;

public class bm_2 {
    public RewardedAd ad;
    public IronSourceError error;

    public static void b(bm_2 result, RewardedAd ad) {
        result.ad = ad;
    }

    public static void c(bm_2 result, IronSourceError error) {
        result.error = error;
    }
}
