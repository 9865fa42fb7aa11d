/*
 * Handles the two swipe-menu buttons of a chat row. Action SWIPE_DEFAULT calls resetChat and any
 * other action calls deleteChat, each with the item's roleplayId as a string. Both calls go to the
 * holder's listener cast to ChatItemMenuHandler, and a null listener makes the click do nothing.
 */
package app.roleplay.chatlist

import android.view.View
import app.chat.list.ChatItemMenuHandler
import app.prompt.CharacterAdapterHolder
import com.talralor.haiv2.roleplay.RolePlayChatListItem

/**
 * A click listener for swipe buttons in the recycler view.
 */
class SwipeButtonClickListener(
    val listener: CharacterAdapterHolder,
    val bean: RolePlayChatListItem,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            RolePlayChatViewHolder.SWIPE_DEFAULT -> {
                (listener.listener as ChatItemMenuHandler?)?.resetChat(bean.roleplayId.toString())
            }

            else -> {
                (listener.listener as ChatItemMenuHandler?)?.deleteChat(bean.roleplayId.toString())
            }
        }
    }

}
