package rxdefaults

import callbacks.DefaultCallbacks

/** The error and completion callbacks of a subscription that handles neither: errors are logged. */
object RxDefaults {

    @JvmField
    val ERROR_CONSUMER = DefaultCallbacks.onError

    @JvmField
    val EMPTY_ACTION = DefaultCallbacks.onDone
}
