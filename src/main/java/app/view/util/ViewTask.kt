package app.view.util

import android.view.View
import android.view.inputmethod.InputMethodManager

class ViewTask(val target: View, val action: Int) : Runnable {

    override fun run() {
        when (action) {
            ACTION_FOCUS -> {
                (target.context.getSystemService("input_method") as InputMethodManager).showSoftInput(target, 0)
            }

            else -> {
                // Any action other than ACTION_FOCUS performs a click, so an unknown code still
                // clicks the target.
                target.performClick()
            }
        }
    }

    private companion object {
        // Shows the soft keyboard for the target; any other action clicks it.
        const val ACTION_FOCUS = 0
    }
}
