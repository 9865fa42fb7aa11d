// Stand-in for an internal class of the AppLovin SDK (com.applovin, R8-named). The served
// applovin-sdk versions give these names to other classes, so that jar stays out of the build.
// An ad view with an on/off setting that u sets. Reached only from the app's merged dispatchers.
package com.applovin.impl;

public class og_2 {
    public boolean enabled;

    public static void u(og_2 view, boolean enabled) {
        view.enabled = enabled;
    }
}
