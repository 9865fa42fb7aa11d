package app.logging

import android.util.Log
import app.log.AppLog
import okhttp3.logging.HttpLoggingInterceptor

/** The HTTP log line writer; tag 22 is the one the image loader's client uses. */
class HttpLogger(private val tag: Int) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        AppLog.select(Log.DEBUG, "OkHttp", message)
    }
}
