package futures

import android.view.ViewGroup

/**
 * Posted on parent: runs action, then redraws the part of parent between the given edges (the
 * area the action changed).
 */
class BoundsRunnable(
    val parent: ViewGroup,
    val left: Int,
    val right: Int,
    val top: Int,
    val bottom: Int,
    val action: Runnable
) : Runnable {
    override fun run() {
        action.run()
        parent.invalidate(left, top, right, bottom)
    }
}
