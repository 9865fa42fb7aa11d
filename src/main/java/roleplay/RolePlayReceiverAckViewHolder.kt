package roleplay

import androidx.recyclerview.widget.RecyclerView
import com.talralor.haiv2.databinding.RoleplayChatItemReceiverAckBinding
import com.talralor.haiv2.roleplay.detail.RolePlayChatItemBean

/** The "typing" row shown while the character's reply is being written. */
class RolePlayReceiverAckViewHolder(val binding: RoleplayChatItemReceiverAckBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: RolePlayChatItemBean) {
        binding.ivImageLoading.playAnimation()
    }
}
