// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// The outcome of one ad load with its details: b records the loaded ad's data (uf_2) and details
// (cd_2), c the error. Reached only from the app's merged dispatchers.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class e6_2 {
    public uf_2 ad;
    public cd_2 details;
    public IronSourceError error;

    public static void b(e6_2 result, uf_2 ad, cd_2 details) {
        result.ad = ad;
        result.details = details;
    }

    public static void c(e6_2 result, IronSourceError error) {
        result.error = error;
    }
}
