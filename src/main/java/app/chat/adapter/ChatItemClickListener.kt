/*
 * Handles taps on a SenderMessageHolder's image and like button, choosing by the action code given
 * at construction. Code 0 passes the message to the holder listener's onMessageClick. Any other
 * code records a like: it tracks the rating, sends likeMessage with the chat type, agent, message
 * and roleplay ids, then marks the item liked and rebinds the praise row.
 */
package app.chat.adapter

import android.view.View
import ads.ResponseCallback
import com.google.android.material.datepicker.f_2
import com.talralor.haiv2.chat.AgentChatViewModel
import com.talralor.haiv2.chat.ChatApi
import com.talralor.haiv2.chat.ChatDetailActivity
import com.talralor.haiv2.chat.data.ChatItemBean
import java.util.HashMap
import network.ApiFactory
import analytics.AnalyticsTracker

/**
 * @description chat item点击事件监听
 */
class ChatItemClickListener(
    val owner: SenderMessageHolder,
    val chatItem: ChatItemBean,
    val action:Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when(action){
            0->{
                val listener = owner.listener
                if (listener != null) {
                    listener.onMessageClick(chatItem)
                }
            }

            else->{
                val listener = owner.listener
                if (listener != null) {
                    // The listener must be ChatDetailActivity, since its view model supplies the
                    // ids and the chat repository.
                    val chatListActivity = listener as ChatDetailActivity
                    val viewModel: AgentChatViewModel =
                        chatListActivity.getViewModel()
                    val msgId = chatItem.msgId
                    val event = f_2.n("Chat_PicRate", "event_name")
                    event.putParam(viewModel.getChatId(), "chatId")
                    event.putParam("Like", "rate")
                    AnalyticsTracker.track(event, viewModel.chatType, "chatType")
                    val repository = viewModel.chatRepository
                    val agentId = viewModel.agentId
                    val chatType = viewModel.chatType
                    val userRoleplayId = viewModel.userRoleplayId
                    val params = HashMap<String, Any?>()
                    params["chatType"] = chatType
                    params["agentId"] = agentId
                    params["messageId"] = msgId
                    params["userRoleplayId"] = userRoleplayId
                    params["isLike"] = true
                    ApiFactory.applySchedulers((repository.api as ChatApi).likeMessage(params))
                        .subscribe(ResponseCallback(1))
                    // Set at once rather than on the response; bindPraise then disables the button
                    // for isLike 1, so further taps cannot send another like.
                    chatItem.isLike = 1
                    owner.bindPraise(chatItem)
                }
            }
        }


    }
}
