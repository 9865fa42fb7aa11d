// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads), which the registry
// doesn't serve (play-services-ads-api has no artifact here). Initialising reports, after a post
// on the main looper, the one adapter there is: this stand-in, with the time it took.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.HashMap;
import java.util.Map;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        final long start = SystemClock.elapsedRealtime();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Map<String, AdapterStatus> statuses = new HashMap<>();
                statuses.put(MobileAds.class.getName(), new AdapterStatus(AdapterStatus.State.READY,
                        "Ready", (int) (SystemClock.elapsedRealtime() - start)));
                if (listener != null) {
                    listener.onInitializationComplete(new InitializationStatus(statuses));
                }
            }
        });
    }
}
