package app.prompt

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.roleplay.chatlist.RolePlayChatViewHolder
import com.talralor.haiv2.base.BaseViewHolder
import com.talralor.haiv2.databinding.RoleplayChatListItemBinding
import delegate.ViewHolderDelegate

/**
 * Row delegate of the role-play chat list: its rows hand swipe actions to [listener]. [target] is
 * the view model the rows of a delegate work on, where they need one.
 */
class CharacterAdapterHolder : ViewHolderDelegate {
    var listener: Any? = null

    var target: Any? = null

    override fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return RolePlayChatViewHolder(this, RoleplayChatListItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun bindViewHolder(holder: ViewHolder, position: Int, data: Any) {
        (holder as BaseViewHolder).bind(data)
    }
}
