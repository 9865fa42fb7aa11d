/*
 * Packs several fragment callbacks into one zero-argument function, and the mode fixed at
 * construction picks the work. It can build the card stack layout manager, create a wait holder,
 * compute a card dimension or run a click action. Mode 1 and every unlisted mode go through
 * runAction, which returns Unit, so the returned value only matters for modes 0, 2, 3 and 4.
 */
package character

import analytics.Analytics
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.ad.AdManager
import com.talralor.haiv2.chat.ChatAdTask
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import app.log.CharacterWaitHolder

class CharacterActionLambda(private val fragment: CharacterFragment2, private val mode: Int) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> CardStackLayoutManager(fragment.context, fragment)
        1 -> runAction()
        2 -> {
            val ctx = fragment.requireContext()
            CharacterWaitHolder(ctx)
        }
        3 -> computeCardWidth()
        4 -> computeCardWidth()
        else -> runAction()
    }

    private fun runAction() {
        when (mode) {
            1 -> CharacterFragment2.startCreateCharacter(fragment)
            else -> {
                Analytics.logEvent(Analytics.buildEvent("Character_Ad_Click"))
                AdManager.showRewardedAd(fragment.requireActivity() as AppCompatActivity, ChatAdTask(fragment, 2))
            }
        }
    }

    private fun computeCardWidth(): Int = when (mode) {
        // The Float multiply keeps the fraction until the final truncation. For example, a
        // cardMargin of 358 gives 358 / 358 * 537 = 537.
        3 -> (fragment.cardMargin * 1f / 358 * 537).toInt()
        else -> {
            val context = fragment.context
            // With no attached context the width falls back to 0.
            if (context != null) m3_2.w(context) - m3_2.t(32) else 0
        }
    }
}
