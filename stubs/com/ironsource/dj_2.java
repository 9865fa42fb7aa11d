// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// A native ad's view holder: Q takes the adapter's assets and the binder that draws them. Reached
// only from the app's merged dispatchers.
package com.ironsource;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

public class dj_2 {
    public AdapterNativeAdData adData;
    public AdapterNativeAdViewBinder viewBinder;

    public static void Q(dj_2 holder, AdapterNativeAdData adData, AdapterNativeAdViewBinder viewBinder) {
        holder.adData = adData;
        holder.viewBinder = viewBinder;
    }
}
