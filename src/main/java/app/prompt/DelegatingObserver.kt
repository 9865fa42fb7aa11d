/*
 * Adapts one RxJava Observer to three consumers chosen by kind: the prompt screen's view model,
 * the profile view model's avatar upload, or a downstream observer that receives Result wrappers.
 * Each callback switches on kind and casts target to the type that branch needs, so a target of
 * the wrong type fails with a ClassCastException as soon as a branch casts it. In the wrapping
 * role, both values and errors reach the target through onNext. This lets the target treat a
 * failed call as ordinary data.
 */
package app.prompt

import android.util.Log
import login.LoginApi
import io.reactivex.rxjava3.disposables.Disposable as StreamHandle
import io.reactivex.rxjava3.plugins.RxJavaPlugins as ErrorHooks
import app.profile.AddProfileViewModel
import retrofit2.Response as HttpResponse
import retrofit2.adapter.rxjava3.Result
import network.ApiFactory
import io.reactivex.rxjava3.core.Observer as StreamObserver
import app.util.CommonUtils
import com.talralor.haiv2.agent.create.ResultCallback
import io.reactivex.rxjava3.exceptions.CompositeException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * kind chooses the role: 0 drives the prompt screen's loading state, 1 uploads the emitted bytes
 * as an avatar, and any other value wraps events into a retrofit Result for the target observer.
 */
class DelegatingObserver(
    val target: Any,
    val kind: Int
) : StreamObserver<Any> {
    override fun onSubscribe(d: StreamHandle) {
        when (kind) {
            // Loading turns on at subscription and is cleared in onNext or onError; onComplete
            // leaves it alone for this role.
            0 -> (target as CreatePromptViewModel).setLoading(true)
            1 -> {}
            else -> (target as StreamObserver<Any>).onSubscribe(d)
        }
    }

    override fun onNext(t: Any) {
        when (kind) {
            0 -> {
                val viewModel = target as CreatePromptViewModel
                viewModel.setLoading(false)
                // Setting the same selectedRoles list again triggers the selectedRolesLive
                // observers, and updateAvailableRoles runs only after the selection is published.
                viewModel.selectedRolesLive.setValue(viewModel.selectedRoles)
                viewModel.updateAvailableRoles()
            }
            1 -> {
                // For kind 1 the emitted value must be a ByteArray; the whole array, from offset 0
                // to its length, becomes a JPEG body sent as multipart field file named
                // avatar.jpg.
                val bytes = t as ByteArray
                val session = (target as AddProfileViewModel).session
                val requestFile = bytes.toRequestBody("image/jpeg".toMediaTypeOrNull(), 0, bytes.size)
                val part = MultipartBody.Part.createFormData("file", "avatar.jpg", requestFile)
                // The upload is subscribed inside onNext, so each emitted byte array starts its
                // own upload request, with the result going to a ResultCallback that holds this
                // observer.
                ApiFactory.applySchedulers((session.b as LoginApi).uploadAvatar(part))
                    .subscribe(
                        ResultCallback(
                            this,
                            14
                        )
                    )
            }
            else -> {
                val response = t as HttpResponse<Any>?
                val observer = target as StreamObserver<Any>
                // A null response is rejected with NullPointerException rather than wrapped, so a
                // Result passed on through onNext always holds a response.
                if (response == null) {
                    throw NullPointerException("response == null")
                }
                observer.onNext(Result.response(response))
            }
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            0 -> {
                Log.e("PromptCreateViewModel", "onError: " + e.localizedMessage)
                (target as CreatePromptViewModel).setLoading(false)
            }
            1 -> {
                (target as AddProfileViewModel).setLoading(false)
                e.printStackTrace()
            }
            else -> {
                // Errors are delivered as a Result through onNext, followed by onComplete. If
                // that delivery throws, the target gets onError instead. If that throws too, both
                // go to ErrorHooks as a CompositeException.
                try {
                    val observer = target as StreamObserver<Any>
                    if (e == null) {
                        throw NullPointerException("error == null")
                    }
                    observer.onNext(Result.error<Any>(e))
                } catch (e2: Throwable) {
                    try {
                        (target as StreamObserver<Any>).onError(e2)
                    } catch (e3: Throwable) {
                        CommonUtils.throwIfFatal(e3)
                        ErrorHooks.onError(CompositeException(e2, e3))
                    }
                    // Returning here skips onComplete, so the target never sees onComplete after
                    // its own onError.
                    return
                }
                (target as StreamObserver<Any>).onComplete()
            }
        }
    }

    override fun onComplete() {
        when (kind) {
            // The two view-model roles have nothing to do on completion; only the wrapping role
            // forwards it.
            0, 1 -> {}
            else -> (target as StreamObserver<Any>).onComplete()
        }
    }
}
