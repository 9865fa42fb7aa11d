/*
 * Handles taps on a chat row's reset or delete button. It first logs a change-click event carrying
 * the item's agentBaseId. If both that id and the adapter's listener are non-null, it hands the id
 * to ChatItemMenuHandler, which opens the confirm dialog. Mode 0 means reset here, the opposite of
 * ChatHistoryConfirmAction's numbering.
 */
package app.chat.list

import analytics.Analytics
import android.view.View
import com.talralor.haiv2.home.chatlist.ChatListItem

internal class ChatItemClickListener(
    private val item: ChatListItem,
    private val adapter: ChatListAdapter,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val eventLogger =
                    Analytics.buildUserEventBean("Chat_History_Change_Click")
                eventLogger.addParam("reset", "type")
                eventLogger.addParam(item.agentBaseId, "char")
                Analytics.sendEvent(eventLogger)
                val roleplayId =
                    item.agentBaseId
                // A null agentBaseId ends the tap after the event; no dialog is shown.
                if (roleplayId != null) {
                    val listener =
                        adapter.listener
                    if (listener != null) {
                        // Throws ClassCastException if the adapter's listener is some other
                        // ExceptionWrapper.
                        val s =
                            listener as ChatItemMenuHandler
                        s.resetChat(
                            roleplayId
                        )
                    }
                }
            }
            else -> {
                // Every mode other than 0 is treated as delete; the adapter passes 1.
                val eventLogger =
                    Analytics.buildUserEventBean("Chat_History_Change_Click")
                    eventLogger.addParam("delete", "type")
                    eventLogger.addParam(item.agentBaseId, "char")
                Analytics.sendEvent(eventLogger)
                val roleplayId =
                    item.agentBaseId
                roleplayId?.let {
                    val listener =
                        adapter.listener
                    if (listener != null) {
                        val s =
                            listener as ChatItemMenuHandler
                        s.deleteChat(
                            roleplayId
                        )
                    }
                }
            }
        }
    }

}
