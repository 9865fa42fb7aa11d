// Stand-in for ironSource LevelPlay's IronSource facade (com.ironsource.mediationsdk), which the
// registry doesn't serve in the version the app was built with (its class names differ per
// version). A plain stand-in: after init a rewarded video loads (a post on the main looper);
// showing it reports opened, rewarded and closed to the LevelPlayRewardedVideoListener, then the
// next one loads (see kh_2).
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

import com.ironsource.kh_2;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public class IronSource {
    private static final kh_2 REWARDED_VIDEO = new kh_2();
    private static Activity resumedActivity;

    private IronSource() {
    }

    public static void init(Context context, String appKey) {
        REWARDED_VIDEO.init(appKey);
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        REWARDED_VIDEO.listener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        return REWARDED_VIDEO.loaded != null;
    }

    public static void showRewardedVideo() {
        showRewardedVideo(null);
    }

    public static void showRewardedVideo(String placementName) {
        kh_2.j(REWARDED_VIDEO, placementName, resumedActivity);
    }

    public static void onResume(Activity activity) {
        resumedActivity = activity;
    }

    public static void onPause(Activity activity) {
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
    }
}
