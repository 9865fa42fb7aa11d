/*
 * Binds the player's message row: it sets the text and hides both the check icon and the bottom
 * bar, so every sent row shows only its text.
 */
package roleplay

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talralor.haiv2.databinding.RoleplayChatItemSenderBinding
import com.talralor.haiv2.roleplay.detail.RolePlayChatItemBean

/** The player's own message in the challenge chat. */
class RolePlaySenderViewHolder(val binding: RoleplayChatItemSenderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: RolePlayChatItemBean) {
        binding.tvContent.text = bean.content
        binding.ivCheck.visibility = View.GONE
        binding.llBottom.visibility = View.GONE
    }
}
