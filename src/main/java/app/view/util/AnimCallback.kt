package app.view.util

import android.view.View

/** A view told when its animation starts, finishes or is cancelled (reset back onto view). */
interface AnimCallback {
    fun start()

    fun finish()

    fun reset(view: View)
}
