// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// d keeps the application context in the given holder (en). Reached only from the app's merged
// dispatchers (which import it as on$c).
package com.ironsource;

import android.content.Context;

public class on$c {
    private on$c() {
    }

    public static void d(Context context, en holder) {
        holder.context = context.getApplicationContext();
    }
}
