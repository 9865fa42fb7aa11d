package app.callbacks

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import com.airbnb.lottie.AsyncUpdates

/**
 * A drawable whose layer follows the progress of its own animator (TypedAnimatorUpdateListener
 * kind 0): each frame pushes the animator's progress to the layer, or, with async updates on,
 * only invalidates so the layer is updated while drawing.
 */
abstract class AnimatedDrawable : Drawable() {
    var asyncUpdates: AsyncUpdates = AsyncUpdates.AUTOMATIC
    var compositionLayer: ProgressLayer? = null
    val animator = ProgressAnimator()

    init {
        animator.addUpdateListener(TypedAnimatorUpdateListener(this, 0))
    }

    /** The part drawn at a progress between 0 and 1. */
    interface ProgressLayer {
        fun setProgress(progress: Float)
    }

    class ProgressAnimator : ValueAnimator() {
        init {
            setFloatValues(0f, 1f)
        }

        fun currentProgress(): Float = animatedFraction
    }
}
