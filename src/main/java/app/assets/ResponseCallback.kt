/*
 * Ends a payment request for the view model by turning off its loading state; kind 0 also logs the
 * ApiResponse it receives to analytics.
 */
package app.assets

import com.talralor.haiv2.base.net.ApiResponse

class ResponseCallback(
    val payViewModel: PayViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                data as ApiResponse<*>
                payViewModel.setLoading(false)
                PayViewModel.logPaymentResponse(
                    response = data
                )
            }

            else -> {
                payViewModel.setLoading(false)
            }
        }
    }
}
