/*
 * Reacts to focus changes by kind: 0 re-applies a VoiceInputState's current state whatever the
 * focus value; 1 records the focus on a NotificationViewModel and, on losing focus, deactivates it
 * and clears tapPending; any other kind shows or hides the ChatInputController keyboard to match
 * the focus. The target is cast on every call, so its type must match the kind.
 */
package app.ui.listeners

import android.view.View
import app.chat.ui.ChatInputController

// Focus listener shared by several views; [kind] selects how [target] reacts
class FocusListener(
    private val target: Any,
    private val kind: Int,
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val view = target as VoiceInputState
                view.updateState(view.currentState())
            }
            1 -> {
                val vm = target as NotificationViewModel
                vm.focused = hasFocus
                vm.refresh()
                if (!hasFocus) {
                    vm.setActive(false)
                    vm.tapPending = false
                }
            }
            else -> {
                val controller = target as ChatInputController
                if (hasFocus) {
                    controller.setKeyboardVisible(true)
                } else {
                    controller.setKeyboardVisible(false)
                }
            }
        }
    }
}
