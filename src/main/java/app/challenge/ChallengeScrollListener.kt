/*
 * Fades the activity's topPinBg in as the challenge list scrolls down, from transparent at the top
 * to opaque past a fixed distance.
 */
package app.challenge

import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.home.story.ChallengeListActivity

class ChallengeScrollListener(private val activity: ChallengeListActivity) :
    RecyclerView.OnScrollListener() {
    private val pinThreshold = m3_2.t(180)

    private var scrolledDistance = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        scrolledDistance += dy
        if (scrolledDistance <= 0) {
            activity.binding.topPinBg.alpha = 0f
        } else if (scrolledDistance > pinThreshold) {
            activity.binding.topPinBg.alpha = 1f
        } else {
            // Linear ramp between the two bounds; if pinThreshold is 360, a scrolled distance of
            // 90 gives an alpha of 0.25.
            activity.binding.topPinBg.alpha = 1f * scrolledDistance / pinThreshold
        }
    }

}
