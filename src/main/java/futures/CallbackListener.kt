package futures

import com.bumptech.glide.e_2
import com.google.common.util.concurrent.FutureCallback
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

/** Run once future is done: hands its value, or the cause of its failure, to callback. */
class CallbackListener(val future: Future<*>, val callback: FutureCallback<Any?>) : Runnable {
    override fun run() {
        val value = try {
            e_2.getDone(future)
        } catch (e: ExecutionException) {
            callback.onFailure(e.cause ?: e)
            return
        } catch (t: Throwable) {
            callback.onFailure(t)
            return
        }
        callback.onSuccess(value)
    }

    override fun toString(): String = "CallbackListener[$callback]"
}
