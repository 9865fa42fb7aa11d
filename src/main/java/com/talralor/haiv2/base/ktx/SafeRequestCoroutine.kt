package com.talralor.haiv2.base.ktx

import android.net.ParseException
import app.core.AppLogger
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.base.net.AppException
import com.talralor.haiv2.base.net.Error
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a network request inside a coroutine, toggles the loading state and
 * passes the response or the mapped error to the callbacks.
 */
suspend fun <T> BaseViewModel.safeRequest(
    showLoading: Boolean,
    excuService: suspend () -> ApiResponse<T>,
    dismissLoadingWhenDone: Boolean,
    onSuccess: (successResp: ApiResponse<T>) -> Unit,
    onFailure: (failureResp: ApiResponse<T>) -> Unit,
    onError: (error: AppException) -> Unit,
) {

    // setLoading runs inside runCatching, so an exception it throws also ends in onError.
    runCatching {
        setLoading(showLoading)
        excuService()
    }.onFailure {
        // Loading is cleared only when dismissLoadingWhenDone is true; otherwise the caller must
        // clear it.
        if (dismissLoadingWhenDone)
            setLoading(false)
        if (it is CancellationException) throw it
        it.message?.let { msg -> AppLogger.error(msg) }
        it.printStackTrace()
        // Every throwable except cancellation reaches onError as an AppException. An AppException thrown by the
        // service passes through unchanged, and unlisted types become UNKNOWN.
        val error = when (it) {
            is HttpException -> AppException(Error.NETWORK_ERROR, it)
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> AppException(
                Error.PARSE_ERROR,
                it
            )

            is ConnectException -> AppException(Error.NETWORK_ERROR, it)
            is SSLException -> AppException(Error.SSL_ERROR, it)
            is ConnectTimeoutException, is SocketTimeoutException, is UnknownHostException -> AppException(
                Error.TIMEOUT_ERROR,
                it
            )

            is AppException -> it
            else -> AppException(Error.UNKNOWN, it)
        }
        onError(error)
    }.onSuccess {
        // Loading is cleared before the response is dispatched to either callback.
        if (dismissLoadingWhenDone) setLoading(false)
        // Exceptions thrown while dispatching the response are logged and passed to onError.
        runCatching {
            run {
                when {
                    // A response that is not a success goes to onFailure, never to onError, and is
                    // not wrapped in an AppException.
                    it.isSucces() -> {
                        onSuccess(it)
                    }

                    else -> {
                        onFailure(it)
                    }
                }
            }
        }.onFailure { e ->
            e.message?.let { msg -> AppLogger.error(msg) }
            e.printStackTrace()
            onError(e as? AppException ?: AppException(Error.UNKNOWN, e))
        }
    }

}
