package androidx.emoji2.text

import android.app.Activity
import android.view.View
import app.log.KeyboardVisibilityListener

/**
 * Watches the soft keyboard of an activity for a host: [f] is the activity's content view, whose
 * visible frame tells whether the keyboard is up, [b] whether it was up at the last layout, [d]
 * the host told when it comes up, [g] the layout listener.
 */
class r_2(activity: Activity, @JvmField val d: Any) {
    @JvmField
    var b = false

    @JvmField
    val f: View = activity.findViewById(android.R.id.content)

    /** The layout listener on [f]; the host removes it when its screen goes. */
    @JvmField
    val g = KeyboardVisibilityListener(this)

    init {
        f.viewTreeObserver.addOnGlobalLayoutListener(g)
    }
}
