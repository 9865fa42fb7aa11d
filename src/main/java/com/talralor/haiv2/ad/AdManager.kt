package com.talralor.haiv2.ad

import ads.AdApi
import ads.AdHolder
import ads.AppLovinRewardedListener
import ads.DelayedPoolRunnable
import ads.FullScreenAdListener
import ads.RewardListener
import ads.RewardedAdPool
import com.ironsource.mediationsdk.IronSource
import log.AppHandler
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.rewarded.RewardedAd
import com.talralor.haiv2.base.net.BaseResult
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import network.ApiFactory

/**
 * Rewarded ads: which ad types the user's quota still allows, showing a loaded ad, and telling the
 * server an ad was watched so it grants the reward.
 */
object AdManager {

    val adApi: AdApi by lazy { ApiFactory.getInstance().create(AdApi::class.java) }

    /** The quota from GET /user/ads/quota (ads.ResponseCallback variant 0); null until it has loaded. */
    @JvmField
    var quotaData: UserAdQuotaData? = null

    /** The same quota: the start-up fetch stores it under this name, the chat screens read quotaData. */
    var quota: UserAdQuotaData?
        get() = quotaData
        set(value) {
            quotaData = value
        }

    /** Whether the quota still has an ad of this type left today. */
    @JvmStatic
    fun isAdAvailable(type: String): Boolean {
        val quota = quota ?: return false
        val typeQuota = when (type) {
            "character_cut_wait_time_ads" -> quota.characterWaitTime
            "unlock_image_ads" -> quota.image
            "unlock_tts_ads" -> quota.tts
            else -> quota.message
        }
        return (typeQuota?.balance ?: 0) > 0
    }

    /**
     * Shows a rewarded ad from the first network that has one ready, in the order the pool counts
     * them (a loaded AdMob ad, then ironSource, then AppLovin); once the user has earned the reward,
     * listener runs. Nothing shows while no network has an ad.
     */
    @JvmStatic
    fun showRewardedAd(activity: AppCompatActivity, listener: RewardListener) {
        // An ad kept past its hour is not shown.
        RewardedAdPool.removeExpiredAds()
        val ad = RewardedAdPool.adCache.keys.firstOrNull() as RewardedAd?
        when {
            ad != null -> {
                RewardedAdPool.adCache.remove(ad)
                ad.fullScreenContentCallback = FullScreenAdListener()
                ad.show(activity) { listener.execute() }
                RewardedAdPool.adsLiveData.value = RewardedAdPool.hasAds()
                // The shown ad's place in the pool is filled again.
                AppHandler.handler.post(DelayedPoolRunnable(RewardedAdPool, 1))
            }
            IronSource.isRewardedVideoAvailable() -> {
                // RewardListener2.onAdRewarded runs the task kept here.
                AdHolder.adProvider = listener
                IronSource.showRewardedVideo()
            }
            AppLovinRewardedListener.rewardedAd?.isReady == true -> {
                AppLovinRewardedListener.rewardListener = listener
                AppLovinRewardedListener.rewardedAd?.showAd(activity)
            }
        }
    }

    /**
     * Reports a watched ad of this type (POST /user/ads/complete); the result says whether the
     * server granted the reward.
     */
    @JvmStatic
    fun requestAd(type: String): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        ApiFactory.request(adApi.completeAd(mapOf<String, Any>("type" to type)))
            .subscribe(object : Observer<BaseResult<*>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: BaseResult<*>) {
                    result.value = t.code == 200
                }
                override fun onError(e: Throwable) {
                    result.value = false
                }
                override fun onComplete() {}
            })
        return result
    }
}
