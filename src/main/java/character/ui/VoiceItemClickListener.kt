/*
 * Forwards a voice item click to one of two optional callbacks. Action 0 sends the inverse of the
 * selector's current isSelected flag, any other action passes the item's state to playEvent, and a
 * null callback makes the click a no-op.
 */
package character.ui

import android.view.View
import com.talralor.haiv2.agent.create.views.CharacterSelectVoiceItemView

class VoiceItemClickListener(private val itemView: CharacterSelectVoiceItemView, private val action: Int)
    : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // 选中状态
                itemView.selectedClickEvent?.invoke(!itemView.binding.ivSelector.isSelected)
            }
            else -> {
                // 回调当前状态
                itemView.playEvent?.invoke(itemView.state)
            }
        }
    }

}
