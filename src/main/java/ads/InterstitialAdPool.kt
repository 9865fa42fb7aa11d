/*
 * Keeps at most one preloaded AdMob interstitial. Each load goes through InterstitialLoadCallback,
 * which counts preloadBatch down and adds loaded ads to adCache.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.log.AppLog
import app.bootstrap.AppGlobals

object InterstitialAdPool : AdPreloader() {
    init {
        maxCount = 1
    }

    override fun loadAds2(num: Int) {
        // A positive preloadBatch means loads from the previous batch have not all reported back,
        // so a new batch is skipped.
        if (preloadBatch > 0)
            return

        AppLog.println(Log.DEBUG,"HaiAd", " loadAds(),num=$num")
        preloadBatch = num

        for (k in 0 until num) {
            val adRequest = AdRequest.Builder().build()

            InterstitialAd.load(
                AppGlobals.application,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest,
                InterstitialLoadCallback()
            )
        }
    }
}
