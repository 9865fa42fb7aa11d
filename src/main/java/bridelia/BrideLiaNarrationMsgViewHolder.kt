package bridelia

import androidx.recyclerview.widget.RecyclerView
import com.talralor.haiv2.bridelia.data.BrideLiaMsgBean
import com.talralor.haiv2.databinding.BrideliaNarrationMsgBinding

/** A narration line of the story; while it is read aloud the spoken part is highlighted. */
class BrideLiaNarrationMsgViewHolder(val binding: BrideliaNarrationMsgBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: BrideLiaMsgBean) {
        binding.tvContent.text =
            if (bean.isAudioPlaying && bean.audioMarkDownText != null) bean.audioMarkDownText else bean.markDownText
    }
}
