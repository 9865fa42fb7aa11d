package app.ui.listeners

import android.view.View
import android.widget.EditText

/**
 * An icon beside an input (clear / voice) that is shown only while the input has focus and holds
 * text; FocusListener kind 0 re-applies it whenever the focus changes.
 */
open class VoiceInputState(val icon: View, val input: EditText) {

    /** True when the icon should be visible. */
    fun currentState(): Boolean = input.hasFocus() && !input.text.isNullOrEmpty()

    fun updateState(visible: Boolean) {
        icon.animate().cancel()
        icon.isClickable = visible
        icon.animate().alpha(if (visible) 1f else 0f).setDuration(100L).start()
    }
}
