/*
 * Kind 0 returns CallHelper.instance after pointing its activityRef at the controller's activity
 * through a WeakReference, so the helper does not keep the activity from being collected. Any
 * other kind turns photo mode on in the controller, on the button and in AgentChatViewModel, and
 * stores firstUsePhotoMode as false so the hint popup is not shown again.
 */
package app.chat.ui

import app.log.SecureStore
import com.talralor.haiv2.chat.AgentChatViewModel
import com.talralor.haiv2.chat.CallHelper
import com.talralor.haiv2.chat.ChatDetailActivity
import java.lang.ref.WeakReference

// Suppliers for ChatInputController: kind 0 creates the call helper, otherwise photo mode is switched on
class ChatSetupLambda(
    private val controller: ChatInputController,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val helper = CallHelper.instance
                helper.activityRef = WeakReference(controller.activity)
                helper
            }
            else -> {
                controller.hasPendingInput = true
                controller.binding.photoMode.isSelected = true
                ((controller.activity as ChatDetailActivity).getViewModel() as AgentChatViewModel).photoMode = true
                SecureStore.userStore.putSecure(false, "firstUsePhotoMode")
                Unit
            }
        }
    }
}
