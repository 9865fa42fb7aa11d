/*
 * Implements many callback interfaces in one class, where kind picks the role and target holds the
 * object that role casts to and acts on. Each override casts target to the type its role expects,
 * so a handler built for one role throws ClassCastException if it is called through another role's
 * interface. Secondary constructors fix the kind for common roles: a ChatSocket gives kind 15 and
 * a ConnectionPool gives kind 23. The Int constructor builds the target itself for some kinds. The
 * websocket callbacks feed ChatSocket state, which the one-argument onFailure advances and the
 * no-argument onOpen resets.
 */
package app.dispatch

import android.app.Application
import android.app.Fragment
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.View
import network.ApiFactory
import app.analytics.AnalyticsHost
import app.analytics.DispatchRunnable
import app.log.AppLog
import app.log.MainThread
import app.profile2.LongClickConsumer
import okhttp3.ResponseBody
import com.google.android.gms.appset.zza
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.consent_sdk.l0_2
import com.google.android.gms.internal.consent_sdk.n0_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.common.collect.m1_2
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.util.Timer
import com.talralor.haiv2.chat.ChatSocket
import com.talralor.haiv2.create.profile.ValleRoProfileActivity
import com.talralor.haiv2.profile.AgentProfileActivity
import com.igexin.sdk.IUserLoggerInterface
import com.squareup.wire.ProtoAdapter
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeUnit
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import app.prompt.PromptApi as PromptApiType
import s9.j_2
import s9.q_2
import app.challenge.StoryMarker
import survey.SurveyApi as SurveyApiType
import proto.o0_2

// One class serving several callback roles; kind selects the role and target holds its state.
class TraceHandler(@JvmField var target: Any?, @JvmField var kind: Int) : okhttp3.WebSocketListener(),
	RemoteCall<j_2, Any?>, l0_2, AccessibilityViewCommand, hb.a, Continuation<Any?, Any?>, IUserLoggerInterface, StoryMarker, retrofit2.Converter<ResponseBody, Any?>, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
	/**
	 * Sets each tab's title from the owning activity and attaches a LongClickConsumer whose
	 * argument differs between the two activity kinds.
	 */
	override fun onConfigureTab(tab: com.google.android.material.tabs.TabLayout.Tab, position: Int) {
		// Kind 16 binds tabs for ValleRoProfileActivity and every other kind assumes
		// AgentProfileActivity. In both cases tabTitles must be non-null and hold an entry at
		// position.
		if (kind == 16) {
			val activity = target as ValleRoProfileActivity
			tab.setText(activity.tabTitles!![position])
			tab.view.setOnLongClickListener(LongClickConsumer(0))
			return
		}
		val activity2 = target as AgentProfileActivity
		tab.setText(activity2.tabTitles!![position])
		tab.view.setOnLongClickListener(LongClickConsumer(1))
	}

	/**
	 * Calls i(false) on the helper in target only when m returns true for the given typeface.
	 */
	override fun c(typeface: Typeface?) {
		val helper = target as eb.b_2
		if (helper.m(typeface)) {
			helper.i(false)
		}
	}

	/**
	 * Decodes the whole body with the ProtoAdapter held in target, reading straight from the
	 * body's source. The finally closes the body whether decoding succeeds or throws, so the
	 * stream is released even on malformed input.
	 */
	override fun convert(value: ResponseBody): Any? {
		val body = value
		try {
			return (target as ProtoAdapter<*>).decode(body.source())
		} finally {
			body.close()
		}
	}

	/**
	 * Copies the Trace in target into a message: its fields, a duration, counters, one nested
	 * message per subtrace, attributes and sessions. The duration is end minus start in the
	 * timers' c field, so start 1000 and end 4500 give 3500.
	 */
	fun toTraceProto(): o0_2 {
		val builder = o0_2.Q()
		val trace = target as Trace
		builder.q(trace.j)
		builder.o(trace.q.b)
		val start: Timer = trace.q
		val end: Timer = trace.r
		builder.p(end.c - start.c)
		for (counter in trace.k.values) {
			builder.n(counter.c.get(), counter.b)
		}
		if (!trace.n.isEmpty()) {
			for (subtrace: Trace in trace.n) {
				// Each subtrace is wrapped in a new kind-12 handler so the same conversion runs on
				// it, one recursion per nesting level.
				builder.m(TraceHandler(subtrace, 12).toTraceProto())
			}
		}
		val attributes: MutableMap<String, String> =
			trace.attributes
		builder.k()
		o0_2.B(builder.c).putAll(attributes)
		// The sessions are copied while holding trace.m's lock so that concurrent additions cannot
		// disturb the iteration. Null entries are dropped, and the copy is read-only.
		val sessions = synchronized(trace.m) {
			val sessionList = ArrayList<qd.a>()
			for (session: qd.a? in trace.m) {
				if (session != null) {
					sessionList.add(session)
				}
			}
			Collections.unmodifiableList(sessionList)
		}
		val sessionProtos = qd.a.d(sessions)
		// When qd.a.d returns null, no session field is written.
		if (sessionProtos != null) {
			val protoList = Arrays.asList(*sessionProtos)
			builder.k()
			o0_2.D(builder.c, protoList)
		}
		return builder.i()
	}

	/**
	 * Writes each message to Logcat under the AppPush tag, and a null message throws from the !!
	 * check.
	 */
	override fun log(str: String?) {
		Log.i("AppPush", str!!)
	}

	/**
	 * Clears the connecting flag and notifies the listener. Only while the socket is still active
	 * does it close the socket and schedule a reconnect after the back-off delay.
	 */
	fun onFailure(e: Throwable) {
		AppLog.logError("WebSocketHelper", "onFailure()", e)
		val socket = target as ChatSocket
		socket.connecting = false
		socket.listener?.onRefresh()
		if (socket.active) {
			socket.closeSocket()
			// Exponential back-off, capped at the maximum reconnect delay.
			val delay = Math.min(
				(Math.pow(2.0, (++socket.retries).toDouble()) * ChatSocket.ONE_SECOND_MS).toLong(),
				ChatSocket.IDLE_TIMEOUT_MS
			)
			// The retry count is incremented before use, so the first failure already waits twice
			// the base. With a base of 1000 the waits run 2000, 4000, 8000 until
			// IDLE_TIMEOUT_MS caps them.
			MainThread.handler.postDelayed(
				DispatchRunnable(socket, 8),
				delay
			)
		}
	}

	/**
	 * Resetting retries to zero makes the next failure start the back-off again at its first step.
	 */
	fun onOpen() {
		AppLog.println(Log.DEBUG, "WebSocketHelper", String.format("onOpen()"))
		val socket = target as ChatSocket
		socket.retries = 0
		socket.connecting = false
		socket.listener?.onTopicSelected()
	}

	// The ChatSocket's OkHttp websocket events (kind 15).
	override fun onOpen(webSocket: okhttp3.WebSocket, response: okhttp3.Response) {
		onOpen()
	}

	/**
	 * Text frames pass their raw text to the listener's showError, and nothing happens if there is
	 * no listener.
	 */
	override fun onMessage(webSocket: okhttp3.WebSocket, text: String) {
		(target as ChatSocket).listener?.showError(text)
	}

	/**
	 * The bytes of a binary frame are not read; the frame only triggers showLoading.
	 */
	override fun onMessage(webSocket: okhttp3.WebSocket, bytes: okio.ByteString) {
		(target as ChatSocket).listener?.showLoading()
	}

	/**
	 * A normal close only hides loading. Unlike onFailure, it neither resets connecting nor
	 * schedules a reconnect.
	 */
	override fun onClosed(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
		(target as ChatSocket).listener?.hideLoading()
	}

	override fun onFailure(webSocket: okhttp3.WebSocket, t: Throwable, response: okhttp3.Response?) {
		// A failure of a socket already replaced (or closed on purpose) is not retried again.
		if ((target as ChatSocket).socket === webSocket) {
			onFailure(t)
		}
	}

	/**
	 * If the behavior allows dismissal, this slides the view one full width sideways, makes it
	 * transparent and returns true. Otherwise it reports the action as unhandled.
	 */
	override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
		if ((target as SwipeDismissBehavior<*>).canSwipeDismissView(view)) {
			val isRtl = ViewCompat.getLayoutDirection(view) == 1
			val swipeDirection = (target as SwipeDismissBehavior<*>).d
			// Only direction 0 with RTL layout or direction 1 with LTR layout moves left, and
			// every other combination moves right. For example, direction 0 with LTR layout shifts
			// the view by +width.
			val dismissToRight = !((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl))
			val width = view.width
			view.offsetLeftAndRight(if (dismissToRight) width else -width)
			view.alpha = 0.0f
			return true
		}
		return false
	}

	/**
	 * Ignores the task and always yields null as the continuation result.
	 */
	override fun then(task: Task<Any?>): Any? {
		return null
	}

	/**
	 * Kind 3 builds an e_2 from the Application returned by target. Any other kind runs the query
	 * held in the i3_2 target and maps column 0 to column 1.
	 */
	override fun zza_2(): Any? {
		if (kind == 3) {
			val consentInfo =
				com.google.android.gms.internal.consent_sdk.e_2((target as n0_2).zza_2() as Application?)
			return consentInfo
		}
		val loader = target as i3_2
		val cursor = loader.a.query(
			loader.b,
			i3_2.i, null, null, null
		)
		// A null cursor and a zero-row result both return an immutable empty map, so callers must
		// not write to the result.
		if (cursor == null) {
			return Collections.emptyMap<String, String>()
		}
		try {
			val count = cursor.count
			if (count == 0) {
				return Collections.emptyMap<String, String>()
			}
			// Small results use the compact map implementation.
			val map: MutableMap<String?, String?> = if (count > 256) HashMap(count, 1.0f) else androidx.collection.ArrayMap(count)
			while (cursor.moveToNext()) {
				// When a key appears more than once, the last row's value wins.
				map[cursor.getString(0)] = cursor.getString(1)
			}
			return map
		} finally {
			cursor.close()
		}
	}

	/**
	 * Kind 1 sends the parcelable in target as a one-way transaction and completes the task at
	 * once. Other kinds make a two-way call, and its result reaches source2 through the callback
	 * binder.
	 */
	override fun accept(client: j_2, result: Any) {
		if (kind == 1) {
			val data: Parcelable? = target as q_2?
			val telemetryClient: s9.f_2 = client as u9.b_2
			val source = result as TaskCompletionSource<Void?>
			val service: fa.a = telemetryClient.service as u9.a
			val parcel = Parcel.obtain()
			parcel.writeInterfaceToken(service.d)
			// A 0 or 1 marker goes ahead of the object so that the receiver can tell null from
			// present.
			if (data == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				data.writeToParcel(parcel, 0)
			}
			try {
				service.c.transact(1, parcel, null, 1)
			} finally {
				parcel.recycle()
			}
			// The one-way transact returns without waiting, so this result means only that the
			// call was sent.
			source.setResult(null)
			return
		}
		val appSetClient: s9.f_2 = client as da.b_2
		val source2 = result as TaskCompletionSource<String?>
		val service2 = appSetClient.service as da.d_2
		val request: Parcelable = zza(null, null)
		val callback = da.g_2(source2)
		val parcel2 = Parcel.obtain()
		parcel2.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
		parcel2.writeInt(1)
		request.writeToParcel(parcel2, 0)
		parcel2.writeStrongBinder(callback)
		val reply = Parcel.obtain()
		try {
			service2.b.transact(1, parcel2, reply, 0)
			// readException rethrows any exception the service wrote into the reply, and the
			// finally recycles both parcels either way.
			reply.readException()
		} finally {
			parcel2.recycle()
			reply.recycle()
		}
	}

	/**
	 * Kinds 17 and 19 create their API through ApiFactory, kind 23 creates a default
	 * ConnectionPool, and every other kind starts with a null target.
	 */
	constructor(i: Int) : this(
		when (i) {
			17 -> ApiFactory.getInstance().create(PromptApiType::class.java)
			19 -> ApiFactory.getInstance().create(SurveyApiType::class.java)
			23 -> okhttp3.ConnectionPool()
			else -> null
		}, i
	)

	constructor(delegate: okhttp3.ConnectionPool) : this(delegate, 23)

	/**
	 * Builds a pool that keeps up to 5 idle connections alive for 5 of the given unit, then uses
	 * the kind-23 constructor.
	 */
	constructor(unit: TimeUnit) : this(okhttp3.ConnectionPool(5, 5, unit))
	constructor(fragment: Fragment) : this(fragment, 21) {
	}

	constructor(socket: ChatSocket) : this(socket, 15)

	/**
	 * m1_2.v is run on the host before the host is stored as the kind-5 target.
	 */
	constructor(host: AnalyticsHost?) : this(host.also { m1_2.v(it) }, 5)

	/**
	 * The target here is the class object itself, not an instance.
	 */
	constructor() : this(ComponentDiscoveryService::class.java, 10)
}
