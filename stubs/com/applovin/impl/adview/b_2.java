// Stand-in for an internal class of the AppLovin SDK (com.applovin, R8-named). The served
// applovin-sdk versions give these names to other classes, so that jar stays out of the build.
// An ad view's controller; closed once com.applovin.impl.ur.b has run on it.
package com.applovin.impl.adview;

public class b_2 {
    public boolean closed;
}
