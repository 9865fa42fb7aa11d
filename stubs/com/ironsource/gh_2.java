// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// A LevelPlay banner view's settings: j sets its listener, k its ad unit id, q its size; f reports
// a load failure to the listener. Reached only from the app's merged dispatchers.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdSize;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;

public class gh_2 {
    public LevelPlayBannerAdViewListener listener;
    public String adUnitId;
    public LevelPlayAdSize adSize = LevelPlayAdSize.BANNER;

    public static void j(gh_2 banner, LevelPlayBannerAdViewListener listener) {
        banner.listener = listener;
    }

    public static void k(gh_2 banner, String adUnitId) {
        banner.adUnitId = adUnitId;
    }

    public static void f(gh_2 banner, LevelPlayAdError error) {
        if (banner.listener != null) {
            banner.listener.onAdLoadFailed(error);
        }
    }

    public static void q(gh_2 banner, LevelPlayAdSize adSize) {
        banner.adSize = adSize;
    }
}
