/*
 * Routes a request outcome by kind. Success kinds either clear a loading flag or, for unlisted
 * kinds, post the payload to resultData; failure kinds only clear a loading flag.
 */
package app.notification

import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.base.net.AppException

/**
 * Request callbacks: kinds 1, 3 and 5 receive failures, all others receive responses.
 */
class ResponseHandler2(
    private val kind: Int,
    private val viewModel: NotificationViewModel
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            // For example, kind 6 reaches the else branch, which casts to ApiResponse, and
            // onSuccess then posts its responseData.
            0, 2 -> onSuccess(p1 as ApiResponse<*>)
            4 -> onSuccess(p1 as ApiResponse<*>)
            // A failure kind handed a response throws ClassCastException at this cast.
            1, 3, 5 -> onError(p1 as AppException)
            else -> onSuccess(p1 as ApiResponse<*>)
        }
    }

    private fun onSuccess(response: ApiResponse<*>) {
        when (kind) {
            // Success kinds 0 and 2 pair with failure kinds 1 and 3 on the character flag.
            0, 2 -> viewModel.characterLoading = false
            4 -> viewModel.roleplayLoading = false
            else -> viewModel.resultData.postValue(response.responseData)
        }
    }

    private fun onError(error: AppException) {
        when (kind) {
            // Kind 5 falls through to else and clears roleplayLoading, matching success kind 4.
            1, 3 -> viewModel.characterLoading = false
            else -> viewModel.roleplayLoading = false
        }
    }
}
