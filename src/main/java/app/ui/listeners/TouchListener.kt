/*
 * Kind 0 handles finger lifts on a NotificationViewModel as taps and tracks their timing,
 * returning false so the view still gets the event; any other kind sets a RatingStarsView's rating
 * on touch down and consumes only that event.
 */
package app.ui.listeners

import android.view.MotionEvent
import android.view.View
import com.talralor.haiv2.base.customview.RatingStarsView

// Touch listener shared by a tap-tracking view model and RatingStarsView
class TouchListener(
    private val target: Any,
    private val kind: Int,
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val vm = target as NotificationViewModel
                if (event.action == MotionEvent.ACTION_UP) {
                    // A tap more than 300 ms after the previous one clears the pending flag first
                    val delta = System.currentTimeMillis() - vm.lastTapTime
                    // Negative gaps, such as after a clock change, also clear the flag, so
                    // tapPending is true during handleTap only for a repeat tap within 300 ms.
                    if (delta !in 0L..300L) {
                        vm.tapPending = false
                    }
                    vm.handleTap()
                    vm.tapPending = true
                    vm.lastTapTime = System.currentTimeMillis()
                }
                return false
            }
            else -> {
                val view = target as RatingStarsView
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // The rating is the 1-based slot under the finger: with a starSize of 40 and a
                    // starSpacing of 10, x 120 gives 2.4, which rounds up to 3.
                    val rating = Math.ceil((event.x / (view.starSize + view.starSpacing)).toDouble()).toFloat().toInt()
                    view.setRating(rating)
                    return true
                }
            }
        }
        return false
    }
}
