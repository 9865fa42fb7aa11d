// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// The rewarded-video manager behind the IronSource facade: loads one ad at a time (a post on the
// main looper) and reports to its LevelPlayRewardedVideoListener. h = loaded, o = load failed,
// j = show (opened, rewarded, closed, then the next load), k = show failed.
package com.ironsource;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public class kh_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String AD_UNIT = "rewarded_video";

    public LevelPlayRewardedVideoListener listener;
    /** The ad ready to show, or null. */
    public lh_2 loaded;
    private String appKey;

    public void init(String appKey) {
        this.appKey = appKey;
        load();
    }

    private void load() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (appKey == null || appKey.isEmpty()) {
                    o(new IronSourceError(IronSourceError.ERROR_CODE_INVALID_KEY_VALUE,
                            "Init failed: missing app key"), kh_2.this);
                } else {
                    h(kh_2.this, new lh_2(new AdInfo(AD_UNIT, "ironSource")));
                }
            }
        });
    }

    public static void h(kh_2 manager, lh_2 ad) {
        manager.loaded = ad;
        if (manager.listener != null) {
            manager.listener.onAdAvailable(ad.adInfo);
        }
    }

    public static void o(IronSourceError error, kh_2 manager) {
        manager.loaded = null;
        if (manager.listener != null) {
            manager.listener.onAdUnavailable();
        }
    }

    public static void j(final kh_2 manager, String placementName, Activity activity) {
        final lh_2 ad = manager.loaded;
        if (ad == null) {
            k(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW,
                    "Rewarded video show failed: no ads to show"), new AdInfo(AD_UNIT, null), manager);
            return;
        }
        manager.loaded = null;
        final Placement placement = new Placement(placementName != null ? placementName : "DefaultRewardedVideo");
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                LevelPlayRewardedVideoListener listener = manager.listener;
                if (listener != null) {
                    listener.onAdOpened(ad.adInfo);
                    listener.onAdRewarded(placement, ad.adInfo);
                    listener.onAdClosed(ad.adInfo);
                }
                manager.load();
            }
        });
    }

    public static void k(IronSourceError error, AdInfo adInfo, kh_2 manager) {
        if (manager.listener != null) {
            manager.listener.onAdShowFailed(error, adInfo);
        }
    }
}
