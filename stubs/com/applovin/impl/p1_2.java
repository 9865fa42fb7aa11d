// Stand-in for an internal class of the AppLovin SDK (com.applovin, R8-named). The served
// applovin-sdk versions give these names to other classes, so that jar stays out of the build.
// An ad controller (a) with an on/off setting that a.i sets. Reached only from the app's merged
// dispatchers.
package com.applovin.impl;

public class p1_2 {
    public static class a {
        public boolean enabled;

        public static void i(a controller, boolean enabled) {
            controller.enabled = enabled;
        }
    }
}
