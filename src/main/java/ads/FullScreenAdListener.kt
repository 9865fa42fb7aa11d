package ads

import android.util.Log
import app.log.AppLog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Only logs; it changes no pool state, cache or batch counter.
 */
class FullScreenAdListener : FullScreenContentCallback() {
    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
        AppLog.println(Log.DEBUG,"HaiAd", "Ad was clicked.")
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        AppLog.println(Log.DEBUG,"HaiAd", "Ad dismissed fullscreen content.")
    }

    /**
     * adError itself is not logged, only the fact of failure at error level.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        AppLog.println(Log.ERROR,"HaiAd", "Ad failed to show fullscreen content.")
    }

    override fun onAdImpression() {
        // Called when an impression is recorded for an ad.
        AppLog.println(Log.DEBUG,"HaiAd", "Ad recorded an impression.")
    }

    override fun onAdShowedFullScreenContent() {
        // Called when ad is shown.
        AppLog.println(Log.DEBUG,"HaiAd", "Ad showed fullscreen content.")
    }
}
