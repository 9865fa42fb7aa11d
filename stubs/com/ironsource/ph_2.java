// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// A LevelPlay ad's outcome: i records the loaded ad (rh_2), m the error. Reached only from the
// app's merged dispatchers.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;

public class ph_2 {
    public rh_2 ad;
    public LevelPlayAdError error;

    public static void i(ph_2 result, rh_2 ad) {
        result.ad = ad;
    }

    public static void m(ph_2 result, LevelPlayAdError error) {
        result.error = error;
    }
}
