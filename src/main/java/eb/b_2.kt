package eb

import android.graphics.Typeface
import android.widget.TextView

/** Applies a downloaded typeface to a text view once it arrives (TraceHandler's font callback). */
class b_2(@JvmField val view: TextView) {
    var typeface: Typeface? = null
        private set

    /** Takes the new typeface; true when it differs from the current one. */
    fun m(newTypeface: Typeface?): Boolean {
        if (newTypeface == null || newTypeface == typeface) return false
        typeface = newTypeface
        return true
    }

    /** Redraws the text in the current typeface (a forced pass also re-measures it). */
    fun i(force: Boolean) {
        view.typeface = typeface
        if (force) view.requestLayout()
        view.invalidate()
    }
}
