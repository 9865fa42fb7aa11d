/*
 * Holds shared diamond state: purchase options, cost configs keyed by type, and a DiamondBean that
 * is mirrored into diamondLiveData. The first access to the object starts a cost config request
 * and registers it on the default EventBus, so DiamondRefreshEvent and LoginSuccessEvent both lead
 * to refreshDiamond on the main thread. Requests go through ApiFactory.wrap, mostly on the
 * DiamondApi held in requestQueue.c, and their results are handled by the subscribed consumers.
 * updateTotalDiamond is the path that writes a new balance into diamondLiveData.
 */
package app.diamond

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.internal.consent_sdk.p0_2
import com.google.firebase.messaging.r_2
import com.google.gson.reflect.TypeToken
import com.talralor.haiv2.agent.create.LiveDataResultConsumer
import com.talralor.haiv2.chat.RxConsumers
import com.talralor.haiv2.diamond.bean.DiamondBean
import com.talralor.haiv2.diamond.bean.DiamondCostConfigBean
import com.talralor.haiv2.pay.wallet.PurchaseOptions
import ads.ResponseCallback
import events.LoginSuccessEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import network.ApiFactory
import network.ResponseCache
import network.ResponseConsumer
import network.ResponseFunction
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.assets.PayApi2

object DiamondManager {
    @JvmField
    var purchaseOptions: PurchaseOptions? = null

    @JvmField
    var costConfigs: Map<String, DiamondCostConfigBean>? = null

    @JvmField
    val diamondLiveData = MutableLiveData<DiamondBean>()

    @JvmField
    var diamondBean = DiamondBean()

    @JvmField
    val requestQueue = p0_2(15)

    /**
     * Runs once, when the object is first used. Any access, including through the DiamondRequests
     * alias, therefore starts a cost config request.
     */
    init {
        queryDiamondCostConfig()
        EventBus.getDefault().register(this)
    }

    // Returns -1 while the cost is unknown; a missing config triggers a reload.
    @JvmStatic
    fun costOf(type: String): Int {
        // Example: when costConfigs is null or has no entry for type, a reload starts and -1 is
        // returned. The reload is asynchronous, so callers must ask again later to get the amount.
        val config: DiamondCostConfigBean? = costConfigs?.get(type) ?: run {
            queryDiamondCostConfig()
            null
        }
        return config?.amount ?: -1
    }

    fun observeDiamond(lifecycleCoroutineScope: LifecycleCoroutineScope): MutableLiveData<Any?> {
        return MutableLiveData<Any?>().apply {
            // Each call creates a new LiveData. The load is tied to the given scope, so if that
            // lifecycle ends first the load is cancelled and nothing is posted.
            lifecycleCoroutineScope.launch { DiamondLoader(this@apply).load() }
        }
    }

    fun queryDiamondCostConfig() {
        // The TypeToken keeps the full List element type for ResponseCache and the loader, which
        // type erasure would otherwise lose.
        val dataType = object : TypeToken<List<DiamondCostConfigBean>>() {}.type
        val handler = ResponseCache(dataType)
        val callback = DiamondCostConfigLoader(dataType)
        // The request runs on the io scheduler and results are observed on the main thread. An
        // error is turned into a replacement stream by the same handler and callback instead of
        // reaching the error consumer directly.
        ApiFactory.wrap((requestQueue.c as DiamondApi).getConsumeList())
            .subscribeOn(Schedulers.io())
            .flatMap(ResponseFunction(handler, callback, 0))
            .doOnNext(ResponseConsumer(handler))
            .onErrorResumeNext(ResponseFunction(handler, callback, 1))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RxConsumers.COST_CONFIG_ON_NEXT, RxConsumers.COST_CONFIG_ON_ERROR)
    }

    fun loadPurchaseOptions(): MutableLiveData<PurchaseOptions> {
        val liveData = MutableLiveData<PurchaseOptions>()

        // Cached options are returned at once, but postValue delivers them to observers later, not
        // synchronously.
        purchaseOptions?.let {
            liveData.postValue(it)
            return liveData
        }

        ApiFactory.wrap(ApiFactory.getInstance().create(PayApi2::class.java).getDiamondShop())
            .subscribe(LiveDataResultConsumer(liveData, this, 5))

        return liveData
    }

    @JvmStatic
    fun refreshDiamond() {
        if (!r_2.p().u()) return
        // The result is handled only by ResponseCallback(3); this method changes no state itself.
        ApiFactory.wrap((requestQueue.c as DiamondApi).getBalance())
            .subscribe(ResponseCallback(3))
    }

    fun updateTotalDiamond(totalDiamond: Int) {
        diamondBean.totalDiamond = totalDiamond
        // setValue must run on the main thread. The same diamondBean instance is changed and set
        // again, so observers all receive that shared object.
        diamondLiveData.setValue(diamondBean)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DiamondRefreshEvent) {
        refreshDiamond()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRegisterSuccess(event: LoginSuccessEvent) {
        refreshDiamond()
    }
}
