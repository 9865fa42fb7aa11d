/*
 * Callback that, when characterId is set, posts a CharacterSwipeEvent with false and then finishes
 * the activity. Both modes do exactly this.
 */
package character

import org.greenrobot.eventbus.EventBus
import com.talralor.haiv2.home.character.CharacterDetailActivity

class CharacterEventLambda(
    private val characterId: String?,
    private val activity: CharacterDetailActivity,
    private val mode: Int
) : Function0<Unit> {

    private fun notifyAndFinish() {
        // With a null id nothing is posted and the activity stays open.
        if (characterId != null) {
            EventBus.getDefault().post(
                CharacterSwipeEvent(
                    false, characterId
                )
            )
            activity.finish()
        }
    }

    override operator fun invoke() {
        when (mode) {
            0 -> notifyAndFinish()
            else -> notifyAndFinish()
        }
    }
}
