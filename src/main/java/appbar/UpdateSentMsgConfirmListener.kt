/*
 * Confirming the sheet runs in a fixed order. The text is checked, the sheet is closed and an
 * analytics event is sent. Then the message list is cut back in place, and last comes a regenerate
 * request over the chat socket.
 */
package appbar

import android.view.View
import annotation.JsonKeyNaming
import app.log.ToastHelper
import app.log.AppLog
import com.google.android.material.datepicker.f_2
import com.google.firebase.messaging.r_2
import com.talralor.haiv2.chat.AgentChatViewModel
import com.talralor.haiv2.chat.ChatDetailActivity
import com.talralor.haiv2.chat.ChatErrorConsumer
import com.talralor.haiv2.chat.ChatMessageBody
import com.talralor.haiv2.chat.RawMessageEnvelope
import com.talralor.haiv2.chat.data.ChatItemBean
import com.talralor.haiv2.databinding.BottomSheetUpdateSentMsgBinding
import dialog.ActionDialog
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver

/**
 * "Confirm" of the rewrite sheet of my message: my message takes the edited text, the replies
 * after it leave the list, and the character is asked again (same message id, regenerated).
 */
class UpdateSentMsgConfirmListener(
    val binding: BottomSheetUpdateSentMsgBinding,
    val activity: ChatDetailActivity,
    val chatItem: ChatItemBean,
    val dialog: ActionDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        val content = binding.etContent.text.toString()
        // Whitespace-only text counts as empty; the sheet stays open because dismiss comes after
        // this check.
        if (content.trim().isEmpty()) {
            ToastHelper.showShort("msg cannot be empty")
            return
        }
        dialog.dismiss()
        val viewModel = activity.getViewModel() as AgentChatViewModel
        val event = f_2.n("Chat_Rewrite_Confirm", "event_name")
        event.addParam(viewModel.chatType, "chatType")
        event.build().send()

        val list = viewModel.messages.value
        // If the list is null or doesn't hold chatItem, index is -1: the list and the shown text
        // are left alone, but the request is still sent.
        val index = list?.indexOf(chatItem) ?: -1
        if (list != null && index >= 0) {
            chatItem.content = content
            // Everything after my message answered the old text.
            while (list.size > index + 1) {
                // Removing from the end keeps index valid. With 5 items and my message at 2, two
                // passes remove items 4 and 3, leaving 3.
                list.removeAt(list.size - 1)
            }
            viewModel.messages.value = list
        }
        viewModel.lastMsgId = chatItem.msgId
        viewModel.pendingAckMsgId = chatItem.msgId
        val envelope = RawMessageEnvelope()
        envelope.type = "text"
        val chatBody = ChatMessageBody()
        chatBody.setMsgId(chatItem.msgId)
        chatBody.setChatType(viewModel.chatType)
        chatBody.setAgentId(viewModel.agentId)
        chatBody.setUserRolePlayId(viewModel.userRoleplayId)
        chatBody.setUserId(r_2.p().q())
        chatBody.markNotNsfw()
        chatBody.setNeedRegenerate(true)
        chatBody.content = content
        // The body travels as a JSON string inside raw_data, with the envelope marked as type
        // text.
        envelope.raw_data = JsonKeyNaming.gson().toJson(chatBody)
        // Failures go to ChatErrorConsumer.CONSUMER_1; success only writes a debug log.
        viewModel.socketRepository.x(envelope)
            .subscribe(CallbackCompletableObserver(ChatErrorConsumer.CONSUMER_1, Action { AppLog.println(3, "Chat", "rewrite(),sent") }))
    }
}
