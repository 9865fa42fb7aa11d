/*
 * Keeps seven untyped fields that three separate roles read through casts, so each instance only
 * works in the role its constructor set up. As a call dispatcher, g() moves queued calls into the
 * running deque within a global limit and a per-host limit, then submits them to a thread pool
 * created on first use. f() retires a finished call and reruns g(), and runs an idle callback once
 * nothing is left. As a component builder, interface keys, dependencies, an instantiation type and
 * a factory are collected, and c() snapshots them into a ComponentDefinition. The companion i()
 * fills an instance from a consent JSON response.
 */
package androidx.media3.common

import android.util.JsonReader
import calls.AsyncCall
import components.ComponentDefinition
import components.ComponentFactory
import components.Dependency
import components.InterfaceKey
import httputil.ThreadFactoryBuilder
import httputil.Util
import java.io.IOException
import java.io.InterruptedIOException
import java.io.Serializable
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

// Shared holder used as a call dispatcher, a component builder and a parsed consent response.
@Suppress("UNCHECKED_CAST")
class d0_2 {
    /**
     * Global running limit for the dispatcher, instantiation type for the builder (0 means unset),
     * and the mapped consent signal for the parsed response.
     */
    @JvmField
    var d: Int = 0

    /**
     * Idle callback Runnable for the dispatcher, provided interface keys for the builder, and the
     * request_info_keys strings for the parsed response.
     */
    @JvmField
    var f: Any? = null

    /**
     * Second deque counted with the running calls for the dispatcher, a set handed to
     * ComponentDefinition as is by the builder, and the action list for the parsed response.
     */
    @JvmField
    var g: Any? = null

    /**
     * Per-host limit for the dispatcher, passed unchanged to ComponentDefinition by the builder,
     * and the privacy options status for the parsed response.
     */
    @JvmField
    var e: Int = 0

    /**
     * Ready-call deque for the dispatcher, dependency set for the builder, and the consent form
     * base URL for the parsed response.
     */
    @JvmField
    var b: Serializable? = null

    /**
     * Running-call deque for the dispatcher, factory for the builder, and the error message for
     * the parsed response.
     */
    @JvmField
    var c: Any? = null

    /**
     * Thread pool for the dispatcher, name for the builder, and the consent form payload for the
     * parsed response.
     */
    @JvmField
    var a: Any? = null

    /**
     * Argument 3 builds dispatcher state: three empty deques, 64 calls in total and 5 per host.
     * Any other value sets parser defaults of empty lists and 1 in d and e. Because i() maps the
     * UNKNOWN strings to 1, a response that lacks consent_signal or privacy_options_required reads
     * the same as one that sends UNKNOWN.
     */
    constructor(i: Int) {
        if (i != 3) {
            this.d = 1
            this.f = Collections.emptyList<Any?>()
            this.g = Collections.emptyList<Any?>()
            this.e = 1
        } else {
            this.d = 64
            this.e = 5
            this.b = ArrayDeque<Any?>()
            this.c = ArrayDeque<Any?>()
            this.g = ArrayDeque<Any?>()
        }
    }

    /**
     * Builder from classes: the first class and every entry of clsArr become InterfaceKey entries
     * in f, and a null entry throws. Duplicates collapse because f is a HashSet.
     */
    constructor(cls: Class<*>, clsArr: Array<Class<*>?>) {
        this.a = null
        this.f = HashSet<Any?>()
        this.b = HashSet<Any?>()
        this.d = 0
        this.e = 0
        this.g = HashSet<Any?>()
        (this.f as MutableSet<Any?>).add(InterfaceKey.of(cls))
        for (iface in clsArr) {
            if (iface == null) {
                throw NullPointerException("Null interface")
            }
            (this.f as MutableSet<Any?>).add(InterfaceKey.of(iface))
        }
    }

    /**
     * Unlike the class form, every entry of the array is checked for null before any of them is
     * added, and then all are added together.
     */
    constructor(interfaceKey: InterfaceKey, interfaceKeyArr: Array<InterfaceKey?>) {
        this.a = null
        this.f = HashSet<Any?>()
        this.b = HashSet<Any?>()
        this.d = 0
        this.e = 0
        this.g = HashSet<Any?>()
        (this.f as MutableSet<Any?>).add(interfaceKey)
        for (key in interfaceKeyArr) {
            if (key == null) {
                throw NullPointerException("Null interface")
            }
        }
        (this.f as MutableSet<Any?>).addAll(interfaceKeyArr)
    }

    /**
     * Copies the builder's fields in a fixed mapping: builder.a goes to f, builder.b to a,
     * builder.c to b and builder.f to c, while d, e and g keep their names.
     */
    constructor(builder: c0_2) {
        this.f = builder.a
        this.a = builder.b
        this.b = builder.c
        this.d = builder.d
        this.e = builder.e
        this.c = builder.f
        this.g = builder.g
    }

    /**
     * The check only sees keys already in f when this runs, so an interface added to f afterwards
     * is never compared with earlier dependencies.
     */
    fun b(dependency: Dependency) {
        if ((this.f as Set<Any?>).contains(dependency.interfaceKey)) {
            throw IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.")
        }
        (this.b as MutableSet<Any?>).add(dependency)
    }

    /**
     * A factory in c is required, but the name in a may be null. f and b are copied into new
     * HashSets, so later builder changes do not reach the definition, while g is passed as is.
     */
    fun c(): ComponentDefinition {
        if (this.c == null) {
            throw IllegalStateException("Missing required property: factory.")
        }
        return ComponentDefinition(
            this.a as String?,
            HashSet(this.f as Set<Any?>),
            HashSet(this.b as Set<Any?>),
            this.d,
            this.e,
            this.c as ComponentFactory,
            this.g as Set<Any?>
        )
    }

    /**
     * Searches the running calls first and then the ready ones, returning the first call whose URL
     * host equals the argument exactly, or null if none does.
     */
    fun d(host: String?): AsyncCall? {
        for (call in this.c as ArrayDeque<AsyncCall>) {
            if (call.call.request.url.host == host) {
                return call
            }
        }
        for (call in this.b as ArrayDeque<AsyncCall>) {
            if (call.call.request.url.host == host) {
                return call
            }
        }
        return null
    }

    /**
     * Removes a finished call from the given deque and reads the idle callback under the lock; a
     * call that is not present raises AssertionError. It always runs g() next, and runs the
     * callback outside the lock only when g() reports that no calls remain.
     */
    fun e(calls: ArrayDeque<Any?>, obj: Any?) {
        val runnable = synchronized(this) {
            if (!calls.remove(obj)) {
                throw AssertionError("Call wasn't in-flight!")
            }
            synchronized(this) {
                this.f as Runnable?
            }
        }
        if (!g() && runnable != null) {
            runnable.run()
        }
    }

    /**
     * The host counter drops before the call leaves the running deque, so the g() run inside e()
     * can already admit another call for that host.
     */
    fun f(call: AsyncCall) {
        call.callsPerHost.decrementAndGet()
        e(this.c as ArrayDeque<Any?>, call)
    }

    // Moves ready calls into the running queue within the global and per-host limits, then executes them.
    fun g(): Boolean {
        // Calls promoted in this pass; they are submitted only after the lock is released.
        val arrayList = ArrayList<AsyncCall>()
        val z = synchronized(this) {
            val it = (this.b as ArrayDeque<AsyncCall>).iterator()
            while (it.hasNext()) {
                val asyncCall = it.next()
                val runningCount = (this.c as ArrayDeque<AsyncCall>).size
                val maxRequests = synchronized(this) { this.d }
                // Reaching the global limit ends the scan, because no later call could run. A host
                // at its limit is only skipped, so queued calls for other hosts still get slots.
                // Example: with a limit of 64 and 63 running, one call is admitted and the next
                // check breaks.
                if (runningCount >= maxRequests) {
                    break
                }
                val hostCount = asyncCall.callsPerHost.get()
                val maxRequestsPerHost = synchronized(this) { this.e }
                if (hostCount >= maxRequestsPerHost) {
                    continue
                }
                // Removing through the iterator keeps the scan of the ready deque valid while
                // calls are taken out.
                it.remove()
                asyncCall.callsPerHost.incrementAndGet()
                arrayList.add(asyncCall)
                (this.c as ArrayDeque<AsyncCall>).add(asyncCall)
            }
            // True while c or g still holds calls; e() reads this to decide whether to run the
            // idle callback.
            synchronized(this) {
                (this.c as ArrayDeque<*>).size + (this.g as ArrayDeque<*>).size > 0
            }
        }
        for (asyncCall in arrayList) {
            val executorService = synchronized(this) {
                // The pool has no core threads, an unbounded maximum and a 60-second idle timeout.
                // Its SynchronousQueue hands each call straight to a thread instead of queuing it.
                if (this.a == null) {
                    this.a = ThreadPoolExecutor(
                        0,
                        Int.MAX_VALUE,
                        60L,
                        TimeUnit.SECONDS,
                        SynchronousQueue<Runnable>(),
                        ThreadFactoryBuilder(" Dispatcher" + Util.clientName, false)
                    )
                }
                this.a as ExecutorService
            }
            val call = asyncCall.call
            try {
                try {
                    executorService.execute(asyncCall)
                    // A call that was submitted skips the retirement below, which only handles
                    // calls that never started.
                    continue
                } catch (ex: RejectedExecutionException) {
                    // A rejected call is failed with an InterruptedIOException that carries the
                    // rejection as its cause, and the failure is then reported to the call's
                    // callback.
                    val ioException = InterruptedIOException("executor rejected")
                    ioException.initCause(ex)
                    call.failWith(ioException)
                    asyncCall.responseCallback.onFailure(call, ioException)
                }
            } catch (th: Throwable) {
                // Retirement goes through the client's dispatcher even when the failure path
                // throws, so the running slot and host counter are released before the rethrow.
                call.client.dispatcher.f(asyncCall)
                throw th
            }
            call.client.dispatcher.f(asyncCall)
        }
        return z
    }

    /**
     * The type can be set only once, with 0 as the unset marker: a second call throws, while
     * setting 0 leaves it settable again.
     */
    fun h(instantiationType: Int) {
        if (this.d != 0) {
            throw IllegalStateException("Instantiation type has already been set.")
        }
        this.d = instantiationType
    }

    companion object {
        @JvmStatic
        fun a(source: d0_2): c0_2 {
            return c0_2(source)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun i(jsonReader: JsonReader): d0_2 {
            // Starts from the parser defaults, so keys that are absent from the JSON keep empty
            // lists and 1 in d and e.
            val result = d0_2(1)
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                // Each top-level key fills one field: consent_form_payload goes to a,
                // error_message to c and consent_form_base_url to b. Unlisted keys are skipped, so
                // extra fields in the response do not stop parsing.
                when (jsonReader.nextName()) {
                    "actions" -> {
                        // An action key replaces any earlier list. Each action takes an int type
                        // in b and the raw args_json string in a, and unknown keys inside an
                        // action are skipped.
                        result.g = ArrayList<Any?>()
                        jsonReader.beginArray()
                        while (jsonReader.hasNext()) {
                            val action = com.google.android.gms.internal.consent_sdk.t_2()
                            jsonReader.beginObject()
                            while (jsonReader.hasNext()) {
                                val nextName = jsonReader.nextName()
                                if ("action_type" == nextName) {
                                    val nextString = jsonReader.nextString()
                                    // UNKNOWN_ACTION_TYPE maps to 1, WRITE to 2 and CLEAR to 3;
                                    // any other string aborts the whole parse with IOException.
                                    val actionType = when (nextString) {
                                        "WRITE" -> 2
                                        "CLEAR" -> 3
                                        "UNKNOWN_ACTION_TYPE" -> 1
                                        else -> throw IOException(
                                            "Failed to parse contentads.contributor.direct.serving.appswitchboard.proto.ApplicationGdprResponse.Action.ActionTypefrom: " + nextString
                                        )
                                    }
                                    action.b = actionType
                                } else if ("args_json" == nextName) {
                                    action.a = jsonReader.nextString()
                                } else {
                                    jsonReader.skipValue()
                                }
                            }
                            jsonReader.endObject()
                            (result.g as MutableList<Any?>).add(action)
                        }
                        jsonReader.endArray()
                    }
                    "consent_form_payload" -> result.a = jsonReader.nextString()
                    "error_message" -> result.c = jsonReader.nextString()
                    "consent_form_base_url" -> result.b = jsonReader.nextString()
                    "request_info_keys" -> {
                        result.f = ArrayList<Any?>()
                        jsonReader.beginArray()
                        while (jsonReader.hasNext()) {
                            (result.f as MutableList<Any?>).add(jsonReader.nextString())
                        }
                        jsonReader.endArray()
                    }
                    "consent_signal" -> {
                        val nextString2 = jsonReader.nextString()
                        // The numbers are not in declaration order: for example
                        // CONSENT_SIGNAL_COLLECT_CONSENT gives 5 and CONSENT_SIGNAL_NOT_REQUIRED
                        // gives 6. An unlisted string throws instead of falling back to 1.
                        val consentSignal = when (nextString2) {
                            "CONSENT_SIGNAL_UNKNOWN" -> 1
                            "CONSENT_SIGNAL_PERSONALIZED_ADS" -> 2
                            "CONSENT_SIGNAL_NON_PERSONALIZED_ADS" -> 3
                            "CONSENT_SIGNAL_SUFFICIENT" -> 4
                            "CONSENT_SIGNAL_NOT_REQUIRED" -> 6
                            "CONSENT_SIGNAL_ERROR" -> 7
                            "CONSENT_SIGNAL_PUBLISHER_MISCONFIGURATION" -> 8
                            "CONSENT_SIGNAL_COLLECT_CONSENT" -> 5
                            else -> throw IOException(
                                "Failed to parse contentads.contributor.direct.serving.appswitchboard.proto.ApplicationGdprResponse.ConsentSignalfrom: " + nextString2
                            )
                        }
                        result.d = consentSignal
                    }
                    "privacy_options_required" -> {
                        val nextString3 = jsonReader.nextString()
                        // UNKNOWN gives 1, REQUIRED 2 and NOT_REQUIRED 3; any other string throws
                        // IOException.
                        val requirementStatus = when (nextString3) {
                            "UNKNOWN" -> 1
                            "REQUIRED" -> 2
                            "NOT_REQUIRED" -> 3
                            else -> throw IOException(
                                "Failed to parse contentads.contributor.direct.serving.appswitchboard.proto.ApplicationGdprResponse.PrivacyOptionsRequirementStatusfrom: " + nextString3
                            )
                        }
                        result.e = requirementStatus
                    }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
