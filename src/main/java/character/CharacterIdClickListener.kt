/*
 * Click handler that posts a CharacterSwipeEvent for characterId and then finishes the activity.
 * The flag is true in mode 0 and false in any other mode.
 */
package character

import android.view.View
import org.greenrobot.eventbus.EventBus
import com.talralor.haiv2.home.character.CharacterDetailActivity

class CharacterIdClickListener(
    private val characterId: String,
    private val activity: CharacterDetailActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                EventBus.getDefault().post(CharacterSwipeEvent(true, characterId))
                activity.finish()
            }
            else -> {
                EventBus.getDefault().post(CharacterSwipeEvent(false, characterId))
                activity.finish()
            }
        }
    }
}
