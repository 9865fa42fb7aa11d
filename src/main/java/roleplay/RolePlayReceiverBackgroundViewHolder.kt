/*
 * Holds the binding of the story row. bind only copies the item's content into its text view, so
 * no other field of the item is shown.
 */
package roleplay

import androidx.recyclerview.widget.RecyclerView
import com.talralor.haiv2.databinding.RoleplayChatItemReceiverBackgroundBinding
import com.talralor.haiv2.roleplay.detail.RolePlayChatItemBean

/** The challenge's story, shown first in the chat. */
class RolePlayReceiverBackgroundViewHolder(val binding: RoleplayChatItemReceiverBackgroundBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: RolePlayChatItemBean) {
        binding.tvContent.text = bean.content
    }
}
