/*
 * Binds a reply row with its text and a check icon that is always hidden. A progress label is
 * shown only when progressChanged is non-zero.
 */
package roleplay

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talralor.haiv2.databinding.RoleplayChatItemReceiverBinding
import com.talralor.haiv2.roleplay.detail.RolePlayChatItemBean

/** The character's reply, with how far it moved the challenge (e.g. "+20"). */
class RolePlayReceiverViewHolder(val binding: RoleplayChatItemReceiverBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: RolePlayChatItemBean) {
        binding.tvContent.text = bean.content
        binding.ivCheck.visibility = View.GONE
        val change = bean.progressChanged
        // Null and 0 both hide the label. For example, 20 shows "+20", and -5 shows "-5" because a
        // negative number already carries its sign.
        if (change == null || change == 0) {
            binding.tvProgress.visibility = View.GONE
        } else {
            binding.tvProgress.visibility = View.VISIBLE
            binding.tvProgress.text = if (change > 0) "+$change" else change.toString()
        }
    }
}
