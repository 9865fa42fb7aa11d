package app.util

import android.view.View
import app.imageutil.rethrowFatal
import app.imageutil.setSafeClickListener

object CommonUtils {

    /** Clicks on [view] reach [listener] at most once per throttle interval. */
    @JvmStatic
    fun setOnSingleClick(view: View, listener: View.OnClickListener) {
        view.setSafeClickListener(listener)
    }

    /** Rethrows errors no caller should handle (VM errors, ThreadDeath, LinkageError). */
    @JvmStatic
    fun throwIfFatal(throwable: Throwable) {
        rethrowFatal(throwable)
    }
}
