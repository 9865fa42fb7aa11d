// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// Relays a click on an ad's view: b hands the clicked view to the click callback (b_2). Reached
// only from the app's merged dispatchers.
package com.ironsource;

import android.view.View;

public class zd_2 {
    public interface b_2 {
        void a(View view);
    }

    public static void b(zd_2 view, b_2 callback, View clicked) {
        if (callback != null) {
            callback.a(clicked);
        }
    }
}
