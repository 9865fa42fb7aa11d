package diff

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.talralor.haiv2.home.chatlist.ChatListItem

/**
 * Diffs the rows of the chat list: a row is the same chat when its character (agentBaseId) is
 * the same, and unchanged when every field is equal.
 */
class SmartRefreshHelper : DiffUtil.ItemCallback<Any?>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is ChatListItem && newItem is ChatListItem) {
            oldItem.agentBaseId == newItem.agentBaseId
        } else {
            oldItem == newItem
        }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
