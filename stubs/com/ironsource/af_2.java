// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// Holds the error a failed step reported: i records it. Reached only from the app's merged
// dispatchers.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class af_2 {
    public IronSourceError error;

    public static void i(af_2 target, IronSourceError error) {
        target.error = error;
    }
}
