package app.tablayout

import android.view.GestureDetector
import android.view.MotionEvent
import com.angcyo.tablayout.DslTabLayout
import kotlin.math.abs

/**
 * Gesture listener of a [DslTabLayout] (kind 0): a horizontal fling across the tabs selects the
 * neighbouring tab in the fling's direction.
 */
class TabLayoutSetup(val tabLayout: DslTabLayout, val kind: Int) : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Mostly vertical flings are left to the parent.
        if (abs(velocityX) <= abs(velocityY)) {
            return false
        }
        val current = tabLayout.currentItemIndex
        val next = if (velocityX < 0) current + 1 else current - 1
        if (next < 0 || next >= tabLayout.childCount) {
            return false
        }
        DslTabLayout.m(tabLayout, next)
        return true
    }
}
