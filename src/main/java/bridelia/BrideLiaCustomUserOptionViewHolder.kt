package bridelia

import androidx.recyclerview.widget.RecyclerView
import com.talralor.haiv2.bridelia.data.BrideLiaUserOptions
import com.talralor.haiv2.databinding.BrideliaUserOptionBinding

/** One of the choices the player makes at a turn of the story. */
class BrideLiaCustomUserOptionViewHolder(val binding: BrideliaUserOptionBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(option: BrideLiaUserOptions) {
        binding.tvContent.text = option.message
    }
}
