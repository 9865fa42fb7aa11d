/*
 * Detects the soft keyboard appearing on a layout pass. On each appearance it hides the chat
 * input's plus items and posts a ChatRunnable half a second later.
 */
package app.log

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.emoji2.text.r_2
import app.chat.ui.ChatInputController
import app.chat.ui.ChatRunnable

class KeyboardVisibilityListener(
    val owner: r_2
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val r = Rect()
        (owner.f as View).getWindowVisibleDisplayFrame(r)
        val screenHeight = (owner.f as View).height
        // This is the height hidden below the visible frame, and more than 15% counts as a
        // keyboard. Example: a height of 2000 with a visible bottom of 1400 gives 600, which is
        // above 300.
        val keypadHeight = screenHeight - r.bottom

        if (keypadHeight > screenHeight * 0.15) {
            // The boolean is set before acting, so later layout passes skip this branch until the
            // else branch clears it.
            if (!owner.b) {
                owner.b = true
                val controller = owner.d as ChatInputController
                controller.setPlusItemsVisible(false)
                controller.binding.rvPlusItems.postDelayed(ChatRunnable(controller, 2), 500)
            }
        } else {
            if (owner.b) {
                owner.b = false
            }
        }
    }
}
