package callbacks

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * The callbacks of a subscription that does not look at its result: results are dropped, the
 * end is ignored, and an error goes to RxJava's global error handler as a missing onError.
 */
object DefaultCallbacks {

    @JvmField
    val onResult = Consumer<Any> { }

    @JvmField
    val onError = Consumer<Throwable> { RxJavaPlugins.onError(OnErrorNotImplementedException(it)) }

    @JvmField
    val onDone = Action { }
}
