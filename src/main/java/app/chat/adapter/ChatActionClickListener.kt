/*
 * Handles taps on the action buttons of a message bound by ReceiverTextHolder. The action code
 * fixed at construction picks the behaviour: 0 forwards to voice playback, 1 regenerates the
 * reply, and any other value forwards to text-to-image. Each branch reads the holder's listener at
 * click time and does nothing when it is null. Otherwise it casts the listener to
 * ChatDetailActivity, so the listener must be that activity. Regeneration removes the message from
 * the view model's list, records its id as pending, and sends a rebuilt request through the socket
 * repository.
 */
package app.chat.adapter

import android.view.View
import callbacks.CompletionAction
import com.google.android.material.datepicker.f_2
import com.google.firebase.messaging.r_2
import annotation.JsonKeyNaming
import com.google.gson.Gson
import com.talralor.haiv2.chat.AgentChatViewModel
import com.talralor.haiv2.chat.ChatDetailActivity
import com.talralor.haiv2.chat.ChatErrorConsumer
import com.talralor.haiv2.chat.ChatMessageBody
import com.talralor.haiv2.chat.RawMessageEnvelope
import com.talralor.haiv2.chat.data.ChatItemBean
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import analytics.AnalyticsTracker

class ChatActionClickListener(
    val owner: ReceiverTextHolder,
    val chatItem: ChatItemBean,
    val action: Int
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val listener: MessageActionListener? = owner.listener
                if (listener != null) {
                    (listener as ChatDetailActivity).onVoiceClick(chatItem)
                }
            }
            1 -> {
                val listener: MessageActionListener? = owner.listener
                if (listener != null) {
                    val chatListActivity = listener as ChatDetailActivity
                    val viewModel: AgentChatViewModel =
                        chatListActivity.getViewModel()
                    //删除消息
                    val msgList: MutableList<ChatItemBean?>? = viewModel.messages.value
                    // remove returns false when the item is already gone, so a second tap on the
                    // same message sends nothing; a null list also skips the whole branch.
                    if (msgList != null && msgList.remove(chatItem)) {
                        val event = f_2.n("Chat_Regenerate", "event_name")
                        event.putParam(viewModel.chatType, "chatType")
                        AnalyticsTracker.track(event, chatItem.msgId, "roundID")
                        viewModel.pendingAckMsgId = chatItem.msgId
                        val chatRequest = RawMessageEnvelope()

                        chatRequest.type = chatItem.messageType
                        val chatMessage = ChatMessageBody()
                        chatMessage.setMsgId(chatItem.msgId)
                        chatMessage.setChatType(viewModel.chatType)
                        // The new request reuses the original msgId, type and content, points back
                        // to it through referMsgId in msgAttr, and is flagged for regeneration.
                        chatMessage.msgAttr.put("referMsgId", chatItem.referMsgId)
                        chatMessage.setAgentId(viewModel.agentId)
                        chatMessage.setUserRolePlayId(viewModel.userRoleplayId)
                        chatMessage.setUserId(r_2.p().q())
                        chatMessage.markNotNsfw()
                        chatMessage.setNeedRegenerate(true)
                        chatMessage.content = chatItem.content
                        chatRequest.raw_data = JsonKeyNaming.gson().toJson(chatMessage)

                        // send returns a Completable; errors go to ChatErrorConsumer.CONSUMER_3
                        // and completion goes to CompletionAction(10).
                        viewModel.socketRepository.send(chatRequest)
                            .subscribe(CallbackCompletableObserver(ChatErrorConsumer.CONSUMER_3, CompletionAction(10)))
                    }
                }
            }
            else -> {
                val listener: MessageActionListener? = owner.listener
                if (listener != null) {
                    (listener as ChatDetailActivity).onTextToImageClick(chatItem)
                }
            }
        }
    }

 }
