/*
 * Logs each LevelPlay rewarded-video callback under the tag "IronSourceRewardManager". Only
 * onAdRewarded acts beyond logging: it runs the task held in AdHolder.adProvider.
 */
package ads

import android.util.Log
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener

class RewardListener2 : LevelPlayRewardedVideoListener {
    override fun onAdAvailable(adInfo: AdInfo) {
        Log.d("IronSourceRewardManager", "onAdAvailable: ")
    }

    override fun onAdOpened(adInfo: AdInfo) {
        Log.d("IronSourceRewardManager", "onAdOpened: ")
    }

    /**
     * Closing the ad only logs, so the pending task runs only if onAdRewarded fires; a close or a
     * show failure without a reward leaves it unrun.
     */
    override fun onAdClosed(adInfo: AdInfo) {
        Log.d("IronSourceRewardManager", "onAdClosed: ")
    }

    override fun onAdRewarded(placement: Placement, adInfo: AdInfo) {
        Log.d("IronSourceRewardManager", "onAdRewarded: ")
        // Runs the pending task only when the reward is granted. Nothing happens if
        // AdHolder.adProvider is null.
        AdHolder.adProvider?.let { it.execute() }
    }

    override fun onAdUnavailable() {
        Log.d("IronSourceRewardManager", "onAdUnavailable: ")
    }

    override fun onAdShowFailed(error: IronSourceError, adInfo: AdInfo) {
        Log.d("IronSourceRewardManager", "onAdShowFailed: ")
    }

    override fun onAdClicked(placement: Placement, adInfo: AdInfo) {
        Log.d("IronSourceRewardManager", "onAdClicked: ")

    }

}
