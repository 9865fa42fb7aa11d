// Stand-in for an internal class of the AppLovin SDK (com.applovin, R8-named). The served
// applovin-sdk versions give these names to other classes, so that jar stays out of the build.
// A player control view's animated state: a takes the animator's progress. Reached only from the
// app's merged dispatchers.
package com.applovin.exoplayer2.ui;

import android.animation.ValueAnimator;

public class b_2 {
    public float progress;

    public static void a(b_2 view, ValueAnimator animation) {
        view.progress = animation.getAnimatedFraction();
    }
}
