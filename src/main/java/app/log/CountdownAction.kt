/*
 * Runs a CountDownTimer that drives one of four screens, chosen by kind. Kind 0 forwards to the
 * CharacterCountdownState callbacks, 1 updates the ad popup's watch button, 2 stores the remaining
 * seconds in VerifyEmailViewModel, and any other value runs the MyAssetsActivity discount timer.
 * Each branch casts target, so target must match kind or a ClassCastException is thrown.
 */
package app.log

import android.os.CountDownTimer
import android.view.View
import verifyemail.VerifyEmailViewModel
import com.talralor.haiv2.chat.data.ChatShowAdsPopup
import com.talralor.haiv2.databinding.MyAssetsLayoutBinding
import com.talralor.haiv2.pay.MyAssetsActivity

class CountdownAction(val target: Any, millis: Long, interval: Long, val kind: Int) :
    CountDownTimer(millis, interval) {

    /**
     * The popup counts down five seconds and ticks once a second.
     */
    constructor(popup: ChatShowAdsPopup) : this(popup, 5000, 1000, 1)

    constructor(act: MyAssetsActivity, millis: Long) : this(act, millis, 1000, 3)

    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            0 -> (target as CharacterCountdownState).onTick(millisUntilFinished)
            1 -> {
                val p = target as ChatShowAdsPopup
                // Shows whole seconds left, rounded down, so 4,300 ms shows as 4s.
                p.binding.btnWatch.text = "Watch ads to continue ${millisUntilFinished / 1000}s"
            }
            2 -> (target as VerifyEmailViewModel).putState(millisUntilFinished / 1000, "countDownKey")
            else -> {
                val act = target as MyAssetsActivity
                // Example: 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds, shown as 01 : 02 :
                // 05. Hours wrap at 24, so whole days are dropped.
                act.hours = ((millisUntilFinished / (1000 * 60 * 60)) % 24).toInt()
                act.minutes = ((millisUntilFinished / (1000 * 60)) % 60).toInt()
                act.seconds = (millisUntilFinished / 1000 % 60).toInt()
                val b = act.mBinding as MyAssetsLayoutBinding
                b.tvTimer.text = String.format("%02d : %02d : %02d", act.hours, act.minutes, act.seconds)
            }
        }
    }

    override fun onFinish() {
        when (kind) {
            0 -> (target as CharacterCountdownState).onFinish()
            1 -> {
                val p = target as ChatShowAdsPopup
                p.binding.btnWatch.text = "Watch ads to continue"
                // When the wait ends, the popup starts the ad itself and then ends its countdown.
                p.autoWatchAdEvent()
                p.finishCountdown()
            }
            2 -> {
                (target as VerifyEmailViewModel).putState(0L, "countDownKey")
            }
            else -> {
                val act = target as MyAssetsActivity
                act.hours = 0
                act.minutes = 0
                act.seconds = 0
                act.discountMillis = 0
                val b = act.mBinding as MyAssetsLayoutBinding
                b.tvTimer.visibility = View.GONE
                b.discountBg.visibility = View.GONE
                // Clears the discount, hides the timer views and refreshes the plan tab now shown.
                act.onPlanTabSelected(b.viewPager.currentItem)
            }
        }
    }
}
