// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// Holds the application context the SDK works in (set by on$c.d).
package com.ironsource;

import android.content.Context;

public class en {
    public Context context;
}
