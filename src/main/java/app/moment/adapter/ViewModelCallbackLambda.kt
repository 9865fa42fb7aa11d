/*
 * Each mode expects its own argument type: ApiResponse for modes 0, 1, 3 and 4, AppException for
 * modes 2 and 5, and Exception for any other mode. A mismatched argument makes the cast throw.
 * Outcomes reach the screen through posted values: mode 0 posts the sensitive flag to loadState,
 * mode 3 posts the response data to resultState, and mode 4 posts null to resultState.
 */
package app.moment.adapter

import android.util.Log
import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.base.net.AppException
import com.talralor.haiv2.create.prompt.CheckSensitiveResult

/**
 * Callbacks for the moment requests, picked by mode; every mode except 0 clears isGenerating so
 * generation can be started again.
 */
class ViewModelCallbackLambda(private val viewModel: MomentRequestViewModel, private val mode: Int) : (Any?) -> Unit{

    private fun handleResponse(response: ApiResponse<*>) {
        viewModel.isGenerating = false
        // postValue hands the value to the main thread, so this works from a background callback.
        // If two posts happen before delivery, only the last one is seen.
        viewModel.resultState.postValue(response.responseData)
    }

    private fun handleError(e: AppException) {
        viewModel.isGenerating = false
        Log.e("MomentCreatePreviewViewModel", "generateMoment: $e")
    }
    override fun invoke(t: Any?) {
        when(mode) {
            0 -> {
                (t as ApiResponse<CheckSensitiveResult>).run {
                    // A null responseData or a null isSensitive counts as not sensitive, so false
                    // is posted.
                    when (responseData?.isSensitive == true) {
                        true -> {
                            viewModel.loadState.postValue(true)
                        }
                        else -> {
                            viewModel.loadState.postValue(false)
                        }
                    }
                }

            }
            1 -> {
                (t as ApiResponse<*>).run {
                    viewModel.isGenerating = false
                }
            }
            2 -> {
                (t as AppException).run {
                    viewModel.isGenerating = false
                }
            }
            3 -> {
                (t as ApiResponse<*>).let(::handleResponse)
            }

            4 -> {
                (t as ApiResponse<*>).run {
                    viewModel.isGenerating = false
                    // MomentPreviewResultHandler's result mode treats a null result as a failed
                    // generation and shows its failure toast.
                    viewModel.resultState.postValue(null)
                }
            }
            5 -> {
                (t as AppException).let(::handleError)
            }

            else -> {
                (t as Exception).run {
                    viewModel.isGenerating = false
                }
            }

        }

    }
}
