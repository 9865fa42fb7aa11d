/*
 * Keeps up to three preloaded AdMob rewarded ads. It reports availability across three sources:
 * its own adCache, IronSource's rewarded video, and the AppLovin ad held by
 * AppLovinRewardedListener. Loads go through RewardedLoadCallback, which counts preloadBatch down.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.ironsource.mediationsdk.IronSource
import app.log.AppLog
import app.bootstrap.AppGlobals

object RewardedAdPool : AdPreloader() {
    init {
        maxCount = 3
    }

    override fun hasAds(): Boolean {
        Log.d("HaiAd", "isAdReady: ads = ${adCache.isNotEmpty()}" +
                " IronSourceRewardManager.checkAdAvailable() = ${IronSource.isRewardedVideoAvailable()}" +
                "AppLovinRewradManger:isReady = ${AppLovinRewardedListener.rewardedAd?.isReady == true}")

        // With an empty adCache, an available IronSource video alone makes this true. A null
        // AppLovin ad counts as not ready.
        return  adCache.isNotEmpty() || IronSource.isRewardedVideoAvailable()
                || AppLovinRewardedListener.rewardedAd?.isReady == true
    }

    override fun loadAds2(num: Int) {
        // Skipped while any load from the previous batch is still pending.
        if (preloadBatch > 0)
            return

        AppLog.println(Log.DEBUG,"HaiAd", " loadRewardedAds(),num=$num")
        preloadBatch = num

        for (k in 0 until num) {
            val adRequest = AdRequest.Builder().build()

            RewardedAd.load(
                AppGlobals.application,
                "YOUR_REWARDED_AD_UNIT_ID",
                adRequest,
                RewardedLoadCallback()
            )

        }
    }

}
