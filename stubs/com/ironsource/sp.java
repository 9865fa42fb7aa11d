// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// Holds the last message b was given. Reached only from the app's merged dispatchers.
package com.ironsource;

public class sp {
    public String message;

    public static void b(sp target, String message) {
        target.message = message;
    }
}
