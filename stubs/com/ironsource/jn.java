// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// Holds the error pn.i records. The app's code only casts to it.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class jn {
    public IronSourceError error;
}
