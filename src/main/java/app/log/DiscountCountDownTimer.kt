package app.log

import android.os.CountDownTimer
import android.view.View
import com.talralor.haiv2.pay.MyAssetsActivity

/**
 * Counts the membership discount down on the plans screen: shows the time left as hh:mm:ss and
 * keeps the screen's discountMillis current; at the end the regular prices come back.
 */
class DiscountCountDownTimer(
    private val activity: MyAssetsActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        activity.discountMillis = millisUntilFinished
        val seconds = millisUntilFinished / 1000
        activity.binding.tvTimer.text =
            String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    override fun onFinish() {
        activity.discountMillis = 0L
        activity.binding.tvTimer.visibility = View.GONE
        activity.binding.discountBg.visibility = View.GONE
        val position = activity.binding.viewPager.currentItem
        activity.updateSubscribeButton(position)
        activity.updatePlanPrices(position)
    }
}
