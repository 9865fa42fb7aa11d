// Stand-in for ironSource ads' InterstitialAdLoader (com.unity3d.ironsourceads.interstitial), which the registry
// doesn't serve in the app's version. b is the load step the app's merged dispatcher (AdLoadTask)
// runs: it answers the request with an interstitial ad, or with an error when the request has no ad id.
package com.unity3d.ironsourceads.interstitial;

import com.ironsource.bi_2;
import com.ironsource.mediationsdk.logger.IronSourceError;

public class InterstitialAdLoader {
    private InterstitialAdLoader() {
    }

    public static void b(bi_2 request) {
        if (request.adId == null || request.adId.isEmpty()) {
            request.error = new IronSourceError(IronSourceError.ERROR_CODE_INVALID_AD_UNIT_ID,
                    "Load failed: missing ad id");
        } else {
            request.ad = new InterstitialAd(request.adId);
        }
    }
}
