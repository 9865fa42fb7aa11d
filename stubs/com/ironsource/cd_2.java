// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// The details of an ad load (see e6_2; the app's code only casts to it).
package com.ironsource;

public class cd_2 {
}
