// Stand-in for Google Mobile Ads' AdLoadCallback (com.google.android.gms.ads), which the registry
// doesn't serve: the outcome of one ad load.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
