package app.log

import android.os.Handler
import android.os.Looper

/** The main thread's handler, for posting work (reconnects, delayed UI steps) onto the UI thread. */
object MainThread {
    @JvmField
    val handler = Handler(Looper.getMainLooper())
}
