/*
 * Wraps the framework Topics service in a coroutine call. from checks the platform level and the
 * AdServices extension before fetching the system service, and returns null otherwise; getTopics
 * then turns the service's callback answer into a resumed result or a thrown exception.
 */
package topicsapi

import android.annotation.SuppressLint
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import android.os.OutcomeReceiver
import android.os.ext.SdkExtensions
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Topics of interest through the framework's android.adservices.topics.TopicsManager. [from] gives
 * null where the AdServices extension (version 4+) is missing.
 */
@SuppressLint("NewApi")
class TopicsManagerImpl(private val manager: TopicsManager) {

    /**
     * Runnable::run runs the callback on whatever thread the framework answers on, with no hop to
     * another executor.
     */
    suspend fun getTopics(request: TopicsRequest): GetTopicsResponse =
        suspendCancellableCoroutine { continuation ->
            manager.getTopics(request, Runnable::run, object : OutcomeReceiver<GetTopicsResponse, Exception> {
                override fun onResult(result: GetTopicsResponse) = continuation.resume(result)
                override fun onError(error: Exception) = continuation.resumeWithException(error)
            })
        }

    companion object {
        /**
         * The SDK 30 check comes first because SdkExtensions is unavailable below it.
         */
        fun from(context: Context): TopicsManagerImpl? =
            if (Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES) >= 4)
                TopicsManagerImpl(context.getSystemService(TopicsManager::class.java))
            else null
    }
}
