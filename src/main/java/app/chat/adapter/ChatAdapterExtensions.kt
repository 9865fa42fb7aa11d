package app.chat.adapter

import analytics.EventLogger
import com.talralor.haiv2.chat.AgentChatViewModel
import com.talralor.haiv2.chat.ChatApi
import com.talralor.haiv2.chat.ChatDetailActivity
import com.talralor.haiv2.chat.NetImageLoadingHolder
import com.talralor.haiv2.chat.data.ChatItemBean
import network.ApiFactory

/** Adds one param to the event (value first, then its name), as addParam. */
fun EventLogger.putParam(value: Any?, name: String): EventLogger = addParam(value, name)

/** The chat service that a message row's actions (likes ...) are sent to. */
object ChatRepository {
    val api: ChatApi by lazy { ApiFactory.getInstance().create(ChatApi::class.java) }
}

val AgentChatViewModel.chatRepository: ChatRepository
    get() = ChatRepository

/** The id of the last message the user sent; only that one offers edit and picture actions. */
val AgentChatViewModel.lastMessageId: String?
    get() = lastMsgId

/** Whether the chat takes actions on its messages: not while the user is at the chat limit. */
fun ChatDetailActivity.isFlagEnabled(): Boolean = !isUserLimited()

/** A row given another picture message starts from the placeholder until the picture is in. */
fun SenderMessageHolder.refreshItem(bean: ChatItemBean) {
    (extra as NetImageLoadingHolder).o()
}
