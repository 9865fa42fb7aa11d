// Stand-in for AppLovin MAX's MaxRewardedAd (com.applovin.mediation.ads), which the registry
// doesn't serve in the version the app was built with (its internal names differ per version).
// A plain stand-in: loadAd succeeds after a post on the main looper (it fails without an ad unit
// id); showAd reports displayed, the reward and hidden to the listener, in that order; an ad shows
// once, then the next must be loaded.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();
    private static final int ERROR_NO_FILL = 204;
    private static final int ERROR_NOT_READY = -24;

    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private MaxAd loaded;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** One instance per ad unit id. */
    public static synchronized MaxRewardedAd getInstance(String adUnitId, Context context) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void loadAd() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    if (listener != null) {
                        listener.onAdLoadFailed(adUnitId, new Error(ERROR_NO_FILL, "No ad unit id"));
                    }
                    return;
                }
                loaded = new Ad(adUnitId);
                if (listener != null) {
                    listener.onAdLoaded(loaded);
                }
            }
        });
    }

    public void showAd(Activity activity) {
        final MaxAd ad = loaded;
        loaded = null;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (ad == null) {
                    listener.onAdDisplayFailed(new Ad(adUnitId), new Error(ERROR_NOT_READY,
                            "Ad not ready to show"));
                    return;
                }
                listener.onAdDisplayed(ad);
                listener.onUserRewarded(ad, new Reward());
                listener.onAdHidden(ad);
            }
        });
    }

    private static final class Ad implements MaxAd {
        private final String adUnitId;

        Ad(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public String getAdUnitId() {
            return adUnitId;
        }

        @Override
        public String getNetworkName() {
            return "AppLovin";
        }
    }

    private static final class Error implements MaxError {
        private final int code;
        private final String message;

        Error(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public int getCode() {
            return code;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }

    /** One unit: the stand-in has no ad unit settings to read another reward from. */
    private static final class Reward implements MaxReward {
        @Override
        public String getLabel() {
            return "";
        }

        @Override
        public int getAmount() {
            return 1;
        }
    }
}
