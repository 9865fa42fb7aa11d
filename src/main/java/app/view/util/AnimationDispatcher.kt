package app.view.util

import android.view.View

object AnimationDispatcher {

    /** The animation handed on to view is over: whatever still runs on it stops. */
    @JvmStatic
    fun dispatchEnd(view: View) {
        view.animate().cancel()
        view.clearAnimation()
    }
}
