/*
 * Forwards a click to one of two optional callbacks on a CreateCharacterImageView: action 0 picks
 * the select callback and any other value the clear callback, while a null callback makes the
 * click do nothing.
 */
package character.ui

import android.view.View
import com.talralor.haiv2.agent.create.views.CreateCharacterImageView

class ImageItemClickListener(private val view: CreateCharacterImageView, private val action: Int)
    : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // 选择照片
                this.view.selectPicEvent?.invoke()
            }
            else -> {
                // 清除照片
                this.view.clearPicEvent?.invoke()
            }
        }
    }

}
