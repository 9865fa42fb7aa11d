/*
 * Reports each rewarded ad load to RewardedAdPool. Both outcomes decrement preloadBatch, so a
 * batch of three loads unblocks the pool only after all three respond. A success also records the
 * ad and its load time in adCache before adsLiveData is notified.
 */
package ads

import android.util.Log
import app.log.AppLog
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedLoadCallback : RewardedAdLoadCallback() {
    override fun onAdLoaded(rewardedAd: RewardedAd) {
        // The adLoadCallback fires when the RewardedAd loads into the memory.
        RewardedAdPool.preloadBatch--
        RewardedAdPool.adCache[rewardedAd] = System.currentTimeMillis()
        RewardedAdPool.adsLiveData.setValue(RewardedAdPool.hasAds())

        // Log the RewardedAd mediation adapter class name.
        val adapterName = rewardedAd.responseInfo.mediationAdapterClassName
        AppLog.println(Log.DEBUG,
            "HaiAd",
            "RewardedAd was loaded. adapter class name: $adapterName"
        )
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        RewardedAdPool.preloadBatch--
        AppLog.println(Log.DEBUG,"HaiAd", "onAdFailedToLoad.error:$adError")
    }
}
