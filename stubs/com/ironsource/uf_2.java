// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// A loaded ad's data (see cf_2, e6_2; the app's code only casts to it).
package com.ironsource;

public class uf_2 {
}
