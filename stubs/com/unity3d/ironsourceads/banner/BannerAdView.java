// Stand-in for ironSource ads' BannerAdView (com.unity3d.ironsourceads.banner), which the registry
// doesn't serve in the app's version: the view a loaded banner is shown in.
package com.unity3d.ironsourceads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {
    private final String adId;

    public BannerAdView(Context context, String adId) {
        super(context);
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }
}
