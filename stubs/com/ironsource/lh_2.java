// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// A loaded rewarded video of kh_2.
package com.ironsource;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public class lh_2 {
    public final AdInfo adInfo;

    public lh_2(AdInfo adInfo) {
        this.adInfo = adInfo;
    }
}
