// Stand-in for ironSource LevelPlay's AdapterNativeAdViewBinder
// (com.ironsource.mediationsdk.adunit.adapter.internal.nativead), which the registry doesn't serve
// in the app's version: binds a native ad's assets to its views (the app's code only passes it on; see
// com.ironsource.dj_2).
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public abstract class AdapterNativeAdViewBinder {
}
