// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads.interstitial), which
// the registry doesn't serve: loads after a main-looper post and shows through its
// FullScreenContentCallback (see FullScreenAd).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
        loadAd(adUnitId, new InterstitialAd(adUnitId), loadCallback);
    }

    public void show(Activity activity) {
        showAd(null);
    }
}
