package bridelia

import androidx.recyclerview.widget.RecyclerView
import com.talralor.haiv2.bridelia.data.BrideLiaMsgBean
import com.talralor.haiv2.databinding.BrideliaUserOptionBinding

/** The player's next line, offered to be said (tapping it says it). */
class BrideLiaUserOptionViewHolder(val binding: BrideliaUserOptionBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: BrideLiaMsgBean) {
        binding.tvContent.text = bean.message
    }
}
