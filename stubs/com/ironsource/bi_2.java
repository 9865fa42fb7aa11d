// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// An ad load request of the com.unity3d.ironsourceads loaders: the ad id asked for and, once a
// loader's b has run, the ad or the error it answered with.
package com.ironsource;

import android.content.Context;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class bi_2 {
    public final Context context;
    public final String adId;
    public Object ad;
    public IronSourceError error;

    public bi_2(Context context, String adId) {
        this.context = context;
        this.adId = adId;
    }
}
