package app.assets

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.log.AppLog
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.login.data.model.UserInfoBean
import com.talralor.haiv2.pay.wallet.SubscribeOptions
import kotlinx.coroutines.launch
import network.ApiFactory

/**
 * The membership screen (MyAssetsActivity): the plans and their prices, the user's membership,
 * and the Google Play subscription purchase (PurchaseUpdateListener action 0).
 */
class MyAssetsViewModel : BaseViewModel() {

    /** The Play product ids of the plans: Plus / Deluxe, monthly / annual, regular / discounted. */
    val plusMonthlySku = "haiplus_monthly"
    val plusMonthlyDiscountedSku = "haiplus_monthly_discount"
    val plusAnnualSku = "haiplus_annual"
    val plusAnnualDiscountedSku = "haiplus_annual_discount"
    val deluxeMonthlySku = "haideluxe_monthly"
    val deluxeMonthlyDiscountedSku = "haideluxe_monthly_discount"
    val deluxeAnnualSku = "haideluxe_annual"
    val deluxeAnnualDiscountedSku = "haideluxe_annual_discount"

    /** The purchases this screen handles. */
    val productIds = listOf(
        plusMonthlySku, plusMonthlyDiscountedSku, plusAnnualSku, plusAnnualDiscountedSku,
        deluxeMonthlySku, deluxeMonthlyDiscountedSku, deluxeAnnualSku, deluxeAnnualDiscountedSku
    )

    val logTag = "GooglePay"

    lateinit var googlePayServer: GooglePayClient

    /** The pay service the subscription steps call. */
    var delegate: PayDelegate? = PayDelegate()

    /** The plans as last loaded (set when they are shown). */
    var subscribeOptions: SubscribeOptions? = null

    /** The user whose membership the screen shows. */
    var userInfo: UserInfoBean? = null

    val membershipInfo: UserInfoBean? get() = userInfo

    /** The plans with the discount time left, each time they load. */
    val discountInfo = MutableLiveData<SubscribeOptions?>()

    /** What the server answered to the last subscription step. */
    val responseLiveData = MutableLiveData<Any?>()

    /** Connects to Google Play; purchases made on this screen come back to PurchaseUpdateListener. */
    fun initGooglePlay(activity: Activity) {
        googlePayServer = GooglePayClient(activity, PurchaseUpdateListener(this, 0))
        googlePayServer.startConnect(null)
    }

    /** Loads the plans (GET /v2/pay/subscription/list) into discountInfo. */
    fun fetchMembershipInfo() {
        viewModelScope.launch {
            try {
                val response = fetchSubscriptionList()
                if (response.isSucces()) {
                    discountInfo.value = response.responseData
                }
            } catch (e: Exception) {
                AppLog.recordException(logTag, e)
            }
        }
    }

    class PayDelegate {
        val apiHolder: Lazy<PayApi2> = lazy { ApiFactory.getInstance().create(PayApi2::class.java) }
    }
}
