package app.network2

import android.os.Build
import android.text.TextUtils
import app.bootstrap.AppGlobals
import app.log.AppLog
import app.log.DeviceNames
import app.http.headers.d0_2
import app.http.headers.e0_2
import app.http.headers.m0_2
import app.http.headers.n0_2
import app.http.headers.s0_2
import com.google.android.gms.internal.measurement.m3_2
import com.google.firebase.messaging.r_2
import com.talralor.haiv2.login.data.model.LoggedInUserToken
import events.LogoutEvent
import gl.f_2
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * mode 0 adds common headers, 1 watches for 401, 2 prefixes the path, and any other value applies
 * per-request timeouts.
 */
class CommonRequestInterceptor(@JvmField val mode: Int) : e0_2 {
	override fun intercept(chain: d0_2): s0_2 {
		when (mode) {
			0 -> {
				val realChain = chain as f_2
				val request = realChain.e
				val builder = m0_2(request)
				val manufacturer = Build.MANUFACTURER
				val model = Build.MODEL
				builder.b(
					"User-Agent",
					StringBuilder()
						.append(if (model.startsWith(manufacturer)) DeviceNames.capitalize(model) else DeviceNames.capitalize(manufacturer) + " " + model)
						.append("/android ").append(Build.VERSION.RELEASE).append("/")
						.append(AppGlobals.context.packageName).append("/2.8.13-prod-61").toString()
				)
				// Prefer the first stored token, then the second, else send an empty value.
				builder.b(
					"Authorization",
					if (r_2.p().c as LoggedInUserToken? != null
						&& (r_2.p().c as LoggedInUserToken).access_token != null
					) (r_2.p().c as LoggedInUserToken).access_token
					else if (r_2.p().d as LoggedInUserToken? != null
						&& (r_2.p().d as LoggedInUserToken).access_token != null
					) (r_2.p().d as LoggedInUserToken).access_token
					else ""
				)
				builder.b("Her-Trace-Id", m3_2.s())
				return realChain.b(builder.a())
			}
			1 -> {
				val realChain = chain as f_2
				val response = realChain.b(realChain.e)
				// A 401 posts a LogoutEvent, but the response still goes back to the caller
				// unchanged.
				if (response.f == 401) {
					AppLog.println(3, "CommonHttpCodeInterceptor", "http code 401，need logout")
					am.d_2.b().e(
						LogoutEvent()
					)
				}
				return response
			}
			2 -> {
				val realChain = chain as f_2
				val request = realChain.e
				val url = request.a
				// For example, "/v1/chat" becomes "/sample-app-backend/v1/chat".
				val path = "/sample-app-backend" + url.b()
				val urlBuilder = url.f()
				if (!path.startsWith("/")) {
					throw IllegalArgumentException("unexpected encodedPath: $path")
				}
				urlBuilder.d(0, path.length, path)
				val newUrl = urlBuilder.a()
				LinkedHashMap<Any, Any>()
				val method = request.b
				val body = request.d
				val tags = request.e
				// Tags are copied into a new immutable map. Method, body and headers carry over,
				// so only the URL changes.
				val tagMap: MutableMap<Class<*>, Any> = if (tags.isEmpty()) LinkedHashMap() else tags.toMutableMap()
				val headersBuilder = request.c.f()
				val headers = headersBuilder.d()
				val emptyBytes = cl.b_2.a_4
				val immutableTags: Map<Class<*>, Any> =
					if (tagMap.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tagMap))
				return realChain.b(n0_2(newUrl, method, headers, body, immutableTags))
			}
			else -> {
				// Per-request timeouts in seconds, passed as headers and stripped before sending.
				val realChain = chain as f_2
				var connectTimeout = realChain.f
				val request = realChain.e
				val builder = m0_2(request)

				// Missing or empty headers keep the chain's current value. A non-numeric value
				// makes parseInt throw NumberFormatException.
				val connectValue = request.a("CONNECT_TIMEOUT")
				val readValue = request.a("READ_TIMEOUT")
				val writeValue = request.a("WRITE_TIMEOUT")
				if (!TextUtils.isEmpty(connectValue)) {
					builder.e("CONNECT_TIMEOUT")
					connectTimeout = Integer.parseInt(connectValue)
				}
				var readTimeout: Int
				if (!TextUtils.isEmpty(readValue)) {
					builder.e("READ_TIMEOUT")
					readTimeout = Integer.parseInt(readValue)
				} else {
					readTimeout = realChain.g
				}
				var writeTimeout: Int
				if (!TextUtils.isEmpty(writeValue)) {
					builder.e("WRITE_TIMEOUT")
					writeTimeout = Integer.parseInt(writeValue)
				} else {
					writeTimeout = realChain.h
				}
				val unit = TimeUnit.SECONDS
				// This check rejects use as a network interceptor, so this mode must run where
				// realChain.d is null.
				if (realChain.d != null) {
					throw IllegalStateException("Timeouts can't be adjusted in a network interceptor")
				}
				val withConnect = f_2.a(
					realChain,
					0,
					null,
					null,
					cl.b_2.b("connectTimeout", connectTimeout.toLong(), unit),
					0,
					0,
					55
				)
				if (withConnect.d != null) {
					throw IllegalStateException("Timeouts can't be adjusted in a network interceptor")
				}
				val withRead = f_2.a(withConnect, 0, null, null, 0,
					cl.b_2.b("readTimeout", readTimeout.toLong(), unit),
					0,
					47
				)
				if (withRead.d != null) {
					throw IllegalStateException("Timeouts can't be adjusted in a network interceptor")
				}
				// Each timeout is set on a fresh copy of the chain in turn. The request without
				// the timeout headers then proceeds on the last copy.
				return f_2.a(withRead, 0, null, null,
						0, 0,
						cl.b_2.b("writeTimeout", writeTimeout.toLong(), unit), 31
					).b(builder.a())
			}
		}
	}
}
