// Stand-in for ironSource LevelPlay's AdapterNativeAdData (com.ironsource.mediationsdk.ads.nativead),
// which the registry doesn't serve in the app's version: the assets a network adapter delivers for
// a native ad (the app's code only passes it on; see com.ironsource.dj_2).
package com.ironsource.mediationsdk.ads.nativead;

public abstract class AdapterNativeAdData {
}
