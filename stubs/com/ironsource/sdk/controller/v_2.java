// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// Holds the last message i was given. Reached only from the app's merged dispatchers.
package com.ironsource.sdk.controller;

public class v_2 {
    public String message;

    public static void i(v_2 target, String message) {
        target.message = message;
    }
}
