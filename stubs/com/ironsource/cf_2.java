// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// The outcome of one ad unit load: c records the loaded ad's data (uf_2), b the error. Reached only
// from the app's merged dispatchers.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class cf_2 {
    public uf_2 ad;
    public IronSourceError error;

    public static void b(cf_2 result, IronSourceError error) {
        result.error = error;
    }

    public static void c(cf_2 result, uf_2 ad) {
        result.ad = ad;
    }
}
