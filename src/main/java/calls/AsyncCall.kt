package calls

import androidx.media3.common.d0_2
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

/**
 * One call queued in the HTTP dispatcher androidx.media3.common.d0_2 (mode 3). Run on the
 * dispatcher's executor, it executes the OkHttp call, hands the response or the failure to
 * [responseCallback], then tells the dispatcher it finished so the next ready calls can start.
 */
class AsyncCall(@JvmField val call: DispatchedCall, @JvmField val responseCallback: Callback) : Runnable {
    /** The running calls to this call's host; the dispatcher keeps it under its per-host limit. */
    @JvmField
    val callsPerHost: AtomicInteger = AtomicInteger(0)

    override fun run() {
        try {
            val response = try {
                call.execute()
            } catch (e: IOException) {
                responseCallback.onFailure(call, e)
                return
            }
            responseCallback.onResponse(call, response)
        } finally {
            call.client.dispatcher.f(this)
        }
    }
}

/** An OkHttp call made by [client], whose dispatcher queues and runs it. */
class DispatchedCall(@JvmField val client: DispatchClient, private val raw: Call) : Call by raw {
    val request: Request
        get() = raw.request()

    /** The dispatcher could not start this call: it is cancelled so it never runs, and [e] is returned. */
    fun failWith(e: IOException): IOException {
        raw.cancel()
        return e
    }
}

/** The client side of the dispatcher: the d0_2 that queues its calls. */
class DispatchClient(@JvmField val dispatcher: d0_2)
