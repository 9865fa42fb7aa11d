// Stand-in for an internal class of the AppLovin SDK (com.applovin, R8-named). The served
// applovin-sdk versions give these names to other classes, so that jar stays out of the build.
// The data a media load brought (see r0_2; the app's code only casts to it).
package com.applovin.impl;

public class pd_2 {
}
