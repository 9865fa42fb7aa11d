/*
 * Handles the end of Google Mobile Ads SDK initialization. It logs each mediation adapter's
 * description and latency, then requests the user's ad quota through a ResponseCallback with
 * variant 0, which stores the result in AdManager.quota. Finally it schedules preloading for both
 * the rewarded and interstitial pools, without waiting for the quota reply.
 */
package ads

import android.util.Log
import app.log.AppLog
import network.ApiFactory
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.talralor.haiv2.ad.AdManager

class AdInitListener:OnInitializationCompleteListener {

    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        AppLog.println(Log.DEBUG,"HaiAd", "onInitializationComplete()")
        val statusMap = initializationStatus.adapterStatusMap
        for (adapterClass in statusMap.keys) {
            val status = statusMap[adapterClass]
            val outputMsg = String.format(
                "Adapter name: %s, Description: %s, Latency: %d",
                adapterClass,
                status!!.description,
                status.latency
            )
            AppLog.println(Log.DEBUG,"HaiAd", outputMsg)
        }

        ApiFactory.request(AdManager.adApi.getAdQuota()).subscribe(ResponseCallback(0))

        RewardedAdPool.schedulePreload()
        InterstitialAdPool.schedulePreload()
    }
}
