/*
 * Routes clicks from the chat input bar to ChatInputController by kind: 0 toggles the plus panel,
 * 1 switches between text and voice input, 2 sends typed text or toggles the plus panel, and any
 * other kind toggles photo mode. Switching input logs Chat_Switch_Input_Click and stores the
 * choice under userPreferInputMode in SecureStore.userStore. Photo mode is marked on by
 * controller.hasPendingInput and the button's selected flag, and turning it on also sets
 * AgentChatViewModel.photoMode; the first activation passes ChatSetupLambda kind 1 to the hint
 * popup instead.
 */
package app.chat.ui

import android.text.TextUtils
import android.view.View
import analytics.EventLogger
import app.log.SecureStore
import com.talralor.haiv2.chat.AgentChatViewModel
import com.talralor.haiv2.chat.ChatDetailActivity
import com.talralor.haiv2.chat.view.PhotoModeHintPopup
import com.lxj.xpopup.core.BasePopupView
import popup.PopupOptions

// Handles click events for chat input buttons and toggles
class ChatClickListener(
    private val controller: ChatInputController,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> controller.togglePlusItems()
            1 -> {
                // Any mode other than textInput, including audioRecording, switches to text.
                if (controller.inputMode == "textInput") {
                    val event = EventLogger()
                    event.addParam("Chat_Switch_Input_Click", "event_name")
                    event.addParam("voice", "type")
                    event.build().send()
                    SecureStore.userStore.putSecure("audioInput", "userPreferInputMode")
                    controller.setInputMode("audioInput")
                } else {
                    val event = EventLogger()
                    event.addParam("Chat_Switch_Input_Click", "event_name")
                    event.addParam("text", "type")
                    event.build().send()
                    SecureStore.userStore.putSecure("textInput", "userPreferInputMode")
                    controller.setInputMode("textInput")
                }
            }
            2 -> {
                val binding = controller.binding
                // Visibility is read before focus is cleared, so the toggle is based on the
                // panel's state at click time.
                val wasVisible = binding.rvPlusItems.visibility == View.VISIBLE
                if (controller.inputMode == "textInput") {
                    val current = binding.etMsgContent.text.toString()
                    // An empty field makes this button toggle the plus panel instead of sending.
                    if (TextUtils.isEmpty(current)) {
                        binding.etMsgContent.clearFocus()
                        controller.setPlusItemsVisible(!wasVisible)
                    } else {
                        // With no helper, the text is neither sent nor cleared.
                        controller.helper?.let { helper ->
                            helper.sendMessage(binding.etMsgContent.text.toString())
                            binding.etMsgContent.setText("")
                            // This is called after the field is cleared, so the mode views are
                            // updated for empty input.
                            controller.updateInputModeViews()
                        }
                    }
                } else {
                    binding.etMsgContent.clearFocus()
                    controller.setPlusItemsVisible(!wasVisible)
                }
            }
            else -> {
                // A tap while photo mode is pending turns it off and deselects the button, without
                // running the photo mode setup below.
                if (controller.hasPendingInput) {
                    controller.hasPendingInput = false
                    view?.isSelected = false
                    return
                }

                val userStore = SecureStore.userStore
                // firstUsePhotoMode defaults to true, so every activation shows the hint popup
                // until ChatSetupLambda kind 1 stores false.
                val firstUsePhotoMode = userStore.getSecure(
                    true,
                    Boolean::class.javaPrimitiveType,
                    "firstUsePhotoMode",
                ) as Boolean

                val activity = controller.activity
                if (firstUsePhotoMode) {
                    // First use: show the hint popup, which turns photo mode on when confirmed
                    val popupOptions = PopupOptions()
                    val popup: BasePopupView = PhotoModeHintPopup(activity, ChatSetupLambda(controller, 1)::invoke)
                    popup.b = popupOptions
                    popup.t()
                }
                // Once the hint has been accepted, photo mode turns on directly without the popup.
                if (!firstUsePhotoMode) {
                    controller.hasPendingInput = true
                    view?.isSelected = true
                    ((activity as ChatDetailActivity).getViewModel() as AgentChatViewModel).photoMode = true
                }
            }
        }
    }
}
