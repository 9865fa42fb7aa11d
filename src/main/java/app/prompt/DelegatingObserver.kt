package app.prompt

import android.util.Log
import app.api.UserApi
import app.billing.SmartRefreshHelper
import app.form.FormParts
import app.handle.StreamHandle
import app.http.BytesBody
import app.http.headers.Headers
import app.httputil.HeaderUtils
import app.plugins.ErrorHooks
import app.profile.AddProfileViewModel
import app.response.HttpResponse
import app.result.CallResult
import app.rx.RxUtils
import app.stream.StreamObserver
import app.util.CommonUtils
import com.talralor.haiv2.agent.create.AgentCallback
import io.reactivex.rxjava3.exceptions.CompositeException
import java.util.ArrayList

/**
 * kind chooses the role: 0 drives the prompt screen's loading state, 1 uploads the emitted bytes
 * as an avatar, and any other value wraps events into CallResult for the target observer.
 */
class DelegatingObserver(
    val target: Any,
    val kind: Int
) : StreamObserver<Any> {
    override fun onSubscribe(d: StreamHandle) {
        when (kind) {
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
                viewModel.selectedRolesLive.j(viewModel.selectedRoles)
                viewModel.updateAvailableRoles()
            }
            1 -> {
                // The whole array is sent as image/jpeg in a multipart part named file with the
                // filename avatar.jpg.
                val bytes = t as ByteArray
                val session = (target as AddProfileViewModel).session
                val mediaType = SmartRefreshHelper.parseMediaType("image/jpeg")
                val length = bytes.size
                val size = bytes.size.toLong()
                val offset = 0L
                val byteCount = length.toLong()
                // Bounds check of the range taken from the byte array
                if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                    throw ArrayIndexOutOfBoundsException()
                }
                val requestFile = BytesBody(mediaType, bytes, length, 0)
                val disposition = StringBuilder()
                    .apply {
                        append("form-data; name=")
                        HeaderUtils.appendQuoted("file", this)
                        append("; filename=")
                        HeaderUtils.appendQuoted("avatar.jpg", this)
                    }
                    .toString()
                val namesAndValues = ArrayList<String>(20)
                HeaderUtils.checkName("Content-Disposition")
                namesAndValues.add("Content-Disposition")
                namesAndValues.add(disposition.trim())
                val part = FormParts.create(
                    Headers(namesAndValues.toTypedArray()),
                    requestFile
                )
                RxUtils.applySchedulers((session.b as UserApi).uploadAvatar(part))
                    .subscribe(
                        AgentCallback(
                            this,
                            14
                        )
                    )
            }
            else -> {
                val response = t as HttpResponse?
                val observer = target as StreamObserver<Any>
                // A null response throws out of onNext instead of being wrapped.
                if (response == null) {
                    throw NullPointerException("response == null")
                }
                observer.onNext(CallResult(response, 0, null))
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
                // Errors are delivered as a CallResult through onNext, followed by onComplete. If
                // that delivery throws, the target gets onError instead. If that throws too, both
                // go to ErrorHooks as a CompositeException.
                try {
                    val observer = target as StreamObserver<Any>
                    if (e == null) {
                        throw NullPointerException("error == null")
                    }
                    observer.onNext(CallResult(null, 0, e))
                } catch (e2: Throwable) {
                    try {
                        (target as StreamObserver<Any>).onError(e2)
                    } catch (e3: Throwable) {
                        CommonUtils.throwIfFatal(e3)
                        ErrorHooks.onError(CompositeException(e2, e3))
                    }
                    // Skips onComplete once delivery has failed.
                    return
                }
                (target as StreamObserver<Any>).onComplete()
            }
        }
    }

    override fun onComplete() {
        when (kind) {
            // Kinds 0 and 1 need no completion step.
            0, 1 -> {}
            else -> (target as StreamObserver<Any>).onComplete()
        }
    }
}
