// Stand-in for an internal class of the AppLovin SDK (com.applovin, R8-named). The served
// applovin-sdk versions give these names to other classes, so that jar stays out of the build.
// A listener set: a is the event handed to each listener (the app's merged classes implement it).
package com.applovin.impl;

public class cc_2 {
    public interface a {
        void a(Object listener);
    }
}
