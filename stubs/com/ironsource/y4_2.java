// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// The container an ad's view is shown in: I adds a view with its layout. Reached only from the
// app's merged dispatchers.
package com.ironsource;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class y4_2 extends FrameLayout {
    public y4_2(Context context) {
        super(context);
    }

    public static void I(y4_2 container, View view, FrameLayout.LayoutParams params) {
        container.addView(view, params);
    }
}
