// Stand-in for Google Mobile Ads' RewardedAd (com.google.android.gms.ads.rewarded), which the
// registry doesn't serve: loads after a main-looper post; show reports shown, the impression, the
// reward (to the listener passed to show) and dismissed, in that order (see FullScreenAd).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    private final RewardItem rewardItem = new RewardItem(1, "reward");

    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            RewardedAdLoadCallback loadCallback) {
        loadAd(adUnitId, new RewardedAd(adUnitId), loadCallback);
    }

    public RewardItem getRewardItem() {
        return rewardItem;
    }

    public void show(Activity activity, final OnUserEarnedRewardListener listener) {
        showAd(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onUserEarnedReward(rewardItem);
                }
            }
        });
    }
}
