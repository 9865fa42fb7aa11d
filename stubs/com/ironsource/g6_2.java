// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// The outcome of one banner load: c records the loaded ad, b the error. Reached only
// from the app's merged dispatchers.
package com.ironsource;

import com.unity3d.ironsourceads.banner.BannerAdView;
import com.ironsource.mediationsdk.logger.IronSourceError;

public class g6_2 {
    public BannerAdView ad;
    public IronSourceError error;

    public static void c(g6_2 result, BannerAdView ad) {
        result.ad = ad;
    }

    public static void b(g6_2 result, IronSourceError error) {
        result.error = error;
    }
}
