// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// i records an error in its holder (jn). Reached only from the app's merged dispatchers.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class pn {
    private pn() {
    }

    public static void i(jn holder, IronSourceError error) {
        holder.error = error;
    }
}
