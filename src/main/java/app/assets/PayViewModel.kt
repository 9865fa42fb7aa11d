/*
 * Holds payment state for the store and reports backend payment responses to analytics.
 */
package app.assets

import androidx.lifecycle.MutableLiveData
import app.agent.AgentDependencyProvider
import analytics.Analytics
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.base.net.ApiResponse

class PayViewModel : BaseViewModel(){
    lateinit var googlePayServer: GooglePayClient
    /**
     * The service is created on the first read of value, from the provider function.
     */
    val payServiceLazy = lazy(AgentDependencyProvider.rechargeProvider)
    val resultLiveData = MutableLiveData<Pair<Int, String>>()
    val observer = PurchaseUpdateListener(this, 1)

    companion object {
        // A null response sends nothing; otherwise the message, the code and a success or fail
        // status go out as one event.
        fun logPaymentResponse(response: ApiResponse<*>?) {
            response?.run {
                val event = Analytics.newEvent("Pay_Backend_Message")
                    .addParam(responseMsg, "error_msg")
                    .addParam(responseCode, "error_code")
                    .addParam(if (isSucces()) "success" else "fail", "status")
                Analytics.track(event)
            }
        }
    }
}
