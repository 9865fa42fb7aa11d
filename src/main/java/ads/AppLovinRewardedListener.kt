/*
 * Drives the reload cycle of the single AppLovin MAX rewarded ad held in rewardedAd. A successful
 * load resets the failure counter, and hiding the ad or failing to display it starts a fresh load.
 * A failed load retries after a growing delay. When the user earns a reward, rewardListener runs
 * if it is set.
 */
package ads

import android.os.Handler
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

object AppLovinRewardedListener : MaxRewardedAdListener {
    var retryCount = 0.0
    var rewardListener: RewardListener? = null

    var rewardedAd: MaxRewardedAd? = null

    override fun onAdLoaded(maxAd: MaxAd) {
        retryCount = 0.0
    }

    override fun onAdDisplayed(maxAd: MaxAd) {

    }

    override fun onAdHidden(maxAd: MaxAd) {
        rewardedAd?.loadAd()
    }

    override fun onAdClicked(maxAd: MaxAd) {

    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        retryCount++
        // Exponential back-off: double the retry delay for each consecutive failure, capped at 2^6 seconds
        val delayMillis = TimeUnit.SECONDS.toMillis(
            2.0.pow(
                min(6.0, retryCount)
            ).toLong())
        // Handler() posts to the calling thread's Looper. With retryCount at 1, 2 and 3 the delays
        // are 2 s, 4 s and 8 s, and from the sixth consecutive failure on they stay at 64 s.
        Handler().postDelayed({
            rewardedAd?.loadAd()
        }, delayMillis)
    }

    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
        rewardedAd?.loadAd()
    }

    override fun onUserRewarded(maxAd: MaxAd, maxReward: MaxReward) {
        rewardListener?.let {
            it.execute()
        }
    }


}
