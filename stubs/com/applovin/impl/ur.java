// Stand-in for an internal class of the AppLovin SDK (com.applovin, R8-named). The served
// applovin-sdk versions give these names to other classes, so that jar stays out of the build.
// b closes an ad view's controller. Reached only from the app's merged dispatchers.
package com.applovin.impl;

public class ur {
    private ur() {
    }

    public static void b(com.applovin.impl.adview.b_2 controller) {
        controller.closed = true;
    }
}
