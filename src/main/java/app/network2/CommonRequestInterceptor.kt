/*
 * Adds shared handling to OkHttp calls, with mode picking one of four steps. Mode 0 sets the
 * User-Agent, Authorization and trace headers, and mode 1 posts a LogoutEvent on a 401 response.
 * Mode 2 prefixes the request path, and any other mode applies per-request timeouts carried in
 * headers. Each mode needs its own instance. The timeout mode throws if the chain already has a
 * connection, so it must be added as an application interceptor.
 */
package app.network2

import android.os.Build
import android.text.TextUtils
import android.util.Log
import app.bootstrap.AppGlobals
import app.log.AppLog
import app.log.DeviceIdProvider
import com.google.android.gms.internal.measurement.m3_2
import com.google.firebase.messaging.r_2
import com.talralor.haiv2.login.data.model.LoggedInUserToken
import events.LogoutEvent
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class CommonRequestInterceptor(@JvmField val mode: Int) : Interceptor {
	override fun intercept(chain: Interceptor.Chain): Response {
		when (mode) {
			0 -> {
				val realChain = chain
				val request = realChain.request()
				val builder = request.newBuilder()
				val manufacturer = Build.MANUFACTURER
				val model = Build.MODEL
				// Avoids repeating the maker when the model already starts with it. Maker Acme
				// with model Acme X gives the capitalized model only, while model X gives the
				// capitalized maker plus " X". The comparison is case-sensitive.
				builder.header(
					"User-Agent",
					StringBuilder()
						.append(if (model.startsWith(manufacturer)) DeviceIdProvider.capitalize(model) else DeviceIdProvider.capitalize(manufacturer) + " " + model)
						.append("/android ").append(Build.VERSION.RELEASE).append("/")
						.append(AppGlobals.context.packageName).append("/2.8.13-prod-61").toString()
				)
				// Prefer the first stored token, then the second, else send an empty value.
				builder.header(
					"Authorization",
					if (r_2.p().c as LoggedInUserToken? != null
						&& (r_2.p().c as LoggedInUserToken).access_token != null
					) (r_2.p().c as LoggedInUserToken).access_token
					else if (r_2.p().d as LoggedInUserToken? != null
						&& (r_2.p().d as LoggedInUserToken).access_token != null
					) (r_2.p().d as LoggedInUserToken).access_token
					else ""
				)
				builder.header("Her-Trace-Id", m3_2.s())
				return realChain.proceed(builder.build())
			}
			1 -> {
				val realChain = chain
				val response = realChain.proceed(realChain.request())
				// Only a 401 posts the event, and the response is still returned unchanged, so
				// callers see the 401 too.
				if (response.code == 401) {
					AppLog.println(Log.DEBUG, "CommonHttpCodeInterceptor", "http code 401，need logout")
					EventBus.getDefault().post(
						LogoutEvent()
					)
				}
				return response
			}
			2 -> {
				val realChain = chain
				val request = realChain.request()
				val url = request.url
				// The prefix goes before the already-encoded path, so /users/1 becomes
				// /sample-app-backend/users/1, and the host and query stay as they are.
				val path = "/sample-app-backend" + url.encodedPath
				val urlBuilder = url.newBuilder()
				if (!path.startsWith("/")) {
					throw IllegalArgumentException("unexpected encodedPath: $path")
				}
				urlBuilder.encodedPath(path)
				val newUrl = urlBuilder.build()
				val method = request.method
				val body = request.body
				// Method, body and headers are carried over unchanged, so only the URL differs.
				val headersBuilder = request.headers.newBuilder()
				val headers = headersBuilder.build()
				return realChain.proceed(request.newBuilder().url(newUrl).method(method, body).headers(headers).build())
			}
			else -> {
				// Per-request timeouts in seconds, passed as headers and stripped before sending.
				val realChain = chain
				var connectTimeout = realChain.connectTimeoutMillis()
				val request = realChain.request()
				val builder = request.newBuilder()

				// Header values are whole seconds. A non-numeric value makes parseInt throw
				// NumberFormatException, and the call fails.
				val connectValue = request.header("CONNECT_TIMEOUT")
				val readValue = request.header("READ_TIMEOUT")
				val writeValue = request.header("WRITE_TIMEOUT")
				if (!TextUtils.isEmpty(connectValue)) {
					builder.removeHeader("CONNECT_TIMEOUT")
					// For example, CONNECT_TIMEOUT 15 becomes 15000 ms, and a missing header keeps
					// the chain's current value.
					connectTimeout = TimeUnit.SECONDS.toMillis(Integer.parseInt(connectValue).toLong()).toInt()
				}
				var readTimeout: Int
				if (!TextUtils.isEmpty(readValue)) {
					builder.removeHeader("READ_TIMEOUT")
					readTimeout = TimeUnit.SECONDS.toMillis(Integer.parseInt(readValue).toLong()).toInt()
				} else {
					readTimeout = realChain.readTimeoutMillis()
				}
				var writeTimeout: Int
				if (!TextUtils.isEmpty(writeValue)) {
					builder.removeHeader("WRITE_TIMEOUT")
					writeTimeout = TimeUnit.SECONDS.toMillis(Integer.parseInt(writeValue).toLong()).toInt()
				} else {
					writeTimeout = realChain.writeTimeoutMillis()
				}
				val unit = TimeUnit.MILLISECONDS
				// This check rejects use as a network interceptor, so this mode must run where
				// realChain has no connection.
				if (realChain.connection() != null) {
					throw IllegalStateException("Timeouts can't be adjusted in a network interceptor")
				}
				val withConnect = realChain.withConnectTimeout(connectTimeout, unit)
				if (withConnect.connection() != null) {
					throw IllegalStateException("Timeouts can't be adjusted in a network interceptor")
				}
				val withRead = withConnect.withReadTimeout(readTimeout, unit)
				if (withRead.connection() != null) {
					throw IllegalStateException("Timeouts can't be adjusted in a network interceptor")
				}
				// The request is sent with the timeout headers removed, so the server never sees
				// them.
				return withRead.withWriteTimeout(writeTimeout, unit).proceed(builder.build())
			}
		}
	}
}
