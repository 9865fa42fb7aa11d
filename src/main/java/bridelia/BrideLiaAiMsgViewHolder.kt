package bridelia

import androidx.recyclerview.widget.RecyclerView
import com.talralor.haiv2.bridelia.data.BrideLiaMsgBean
import com.talralor.haiv2.databinding.BrideliaAiMsgBinding

/** A character's line of the story; while it is read aloud the spoken part is highlighted. */
class BrideLiaAiMsgViewHolder(val binding: BrideliaAiMsgBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: BrideLiaMsgBean) {
        binding.tvName.text = bean.name
        binding.tvContent.text =
            if (bean.isAudioPlaying && bean.audioMarkDownText != null) bean.audioMarkDownText else bean.markDownText
    }
}
