/*
 * Turns the framework measurement manager's callback calls into suspend functions. Each call
 * suspends and hands the framework a direct executor plus an OutcomeReceiver built by receiver. It
 * then resumes with the result or throws the reported error. The registration and deletion calls
 * drop the framework's result with let {}, while getStatus returns the status Int. from checks the
 * platform level before fetching the system service.
 */
package requests

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.OutcomeReceiver
import android.os.ext.SdkExtensions
import android.view.InputEvent
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import manager.MeasurementManager

/**
 * The measurement manager handed to app.measurement.MeasurementClient: each call goes to the
 * framework's android.adservices.measurement.MeasurementManager. [from] gives null where the
 * AdServices extension (version 5+) is missing.
 */
@SuppressLint("NewApi")
open class MeasurementManagerFutures(
    private val manager: android.adservices.measurement.MeasurementManager
) : MeasurementManager() {

    /**
     * Runnable::run as the executor runs the receiver directly on whatever thread the framework
     * calls back on, with no thread hop.
     */
    override suspend fun deleteRegistrations(deletionRequest: DeletionRequest) =
        suspendCancellableCoroutine<Any> { manager.deleteRegistrations(deletionRequest, Runnable::run, receiver(it)) }.let { }

    override suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) =
        suspendCancellableCoroutine<Any> { manager.registerSource(attributionSource, inputEvent, Runnable::run, receiver(it)) }.let { }

    override suspend fun registerTrigger(trigger: Uri) =
        suspendCancellableCoroutine<Any> { manager.registerTrigger(trigger, Runnable::run, receiver(it)) }.let { }

    override suspend fun registerWebSource(request: WebSourceRegistrationRequest) =
        suspendCancellableCoroutine<Any> { manager.registerWebSource(request, Runnable::run, receiver(it)) }.let { }

    override suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest) =
        suspendCancellableCoroutine<Any> { manager.registerWebTrigger(request, Runnable::run, receiver(it)) }.let { }

    override suspend fun getStatus(): Int =
        suspendCancellableCoroutine { manager.getMeasurementApiStatus(Runnable::run, receiver(it)) }

    companion object {
        /**
         * For example, SDK 33 with extension 5 builds the wrapper, while SDK 29, or extension 4,
         * yields null. The SDK test comes first, so getExtensionVersion is only reached from SDK
         * 30 on.
         */
        fun from(context: Context): MeasurementManagerFutures? =
            if (Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES) >= 5)
                MeasurementManagerFutures(context.getSystemService(android.adservices.measurement.MeasurementManager::class.java))
            else null

        /**
         * Each receiver is bound to one continuation, so every call builds its own. The framework
         * call is not told when the caller is cancelled, and a result that arrives after
         * cancellation is dropped.
         */
        internal fun <R> receiver(continuation: CancellableContinuation<R>) =
            object : OutcomeReceiver<R, Exception> {
                override fun onResult(result: R) = continuation.resume(result)
                override fun onError(error: Exception) = continuation.resumeWithException(error)
            }
    }
}
