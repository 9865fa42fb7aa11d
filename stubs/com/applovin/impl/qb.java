// Stand-in for an internal class of the AppLovin SDK (com.applovin, R8-named). The served
// applovin-sdk versions give these names to other classes, so that jar stays out of the build.
// A queue of items: b_2 is told each item (the app's merged classes implement it).
package com.applovin.impl;

public class qb {
    public interface b_2 {
        void a(Object item);
    }
}
