/*
 * Reports the outcome of one interstitial load to InterstitialAdPool. Success and failure both
 * decrement preloadBatch, and loadAds2 accepts a new batch only once it is no longer positive. A
 * success also stores the ad in adCache, keyed by the ad, with its load time in milliseconds.
 */
package ads

import android.util.Log
import app.log.AppLog
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        // The adLoadCallback fires when the InterstitialAd loads into the memory.
        InterstitialAdPool.preloadBatch--
        InterstitialAdPool.adCache[interstitialAd] = System.currentTimeMillis()
        // adCache is filled first, so hasAds() is evaluated with the new ad present. setValue must
        // run on the main thread.
        InterstitialAdPool.adsLiveData.setValue(InterstitialAdPool.hasAds())

        // Log the InterstitialAd mediation adapter class name.
        val adapterName = interstitialAd.responseInfo.mediationAdapterClassName
        AppLog.println(Log.DEBUG,
            "HaiAd",
            "InterstitialAd was loaded. adapter class name: $adapterName"
        )
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        InterstitialAdPool.preloadBatch--
        AppLog.println(Log.DEBUG,"HaiAd", loadAdError.toString())
    }
}
