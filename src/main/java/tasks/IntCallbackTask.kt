package tasks

import android.view.View
import app.callback.ExpandableTextView2

/**
 * Runnable that hands an int [value] back to [target]; [kind] says what the value is.
 * Kind 6: the measured line count of an ExpandableTextView2's text (posted by CallbackTask code 0).
 */
class IntCallbackTask(val target: Any?, val value: Int, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            6 -> {
                val view = target as ExpandableTextView2
                // Text that fits in the two collapsed lines needs neither button.
                if (value <= 2) {
                    view.moreButton.visibility = View.GONE
                    view.collapseButton.visibility = View.GONE
                } else if (view.expanded) {
                    view.moreButton.visibility = View.GONE
                    view.collapseButton.visibility = View.VISIBLE
                } else {
                    view.moreButton.visibility = View.VISIBLE
                    view.collapseButton.visibility = View.GONE
                }
            }
        }
    }
}
