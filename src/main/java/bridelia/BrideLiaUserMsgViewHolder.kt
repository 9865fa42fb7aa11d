/*
 * Shows the player's line as name over markdown text; unlike the character and narration rows, it
 * never swaps in playback-highlight text.
 */
package bridelia

import androidx.recyclerview.widget.RecyclerView
import com.talralor.haiv2.bridelia.data.BrideLiaMsgBean
import com.talralor.haiv2.databinding.BrideliaUserMsgBinding

/** The player's own line of the story. */
class BrideLiaUserMsgViewHolder(val binding: BrideliaUserMsgBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: BrideLiaMsgBean) {
        binding.tvName.text = bean.name
        binding.tvContent.text = bean.markDownText
    }
}
