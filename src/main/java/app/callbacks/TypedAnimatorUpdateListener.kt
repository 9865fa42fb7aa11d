/*
 * Passes each frame of a ValueAnimator to one of several targets picked by the integer type,
 * casting the untyped context to the class that branch needs. Branches 1, 3 and the default read
 * the animated value as a Float, and branch 4 reads it as an Int, so the animator's value type
 * must match the chosen type. Type 0 refreshes an animated drawable, and any type above 4 applies
 * the value as alpha to a set of views.
 */
package app.callbacks

import android.animation.ValueAnimator
import android.view.View

import com.airbnb.lottie.AsyncUpdates
import com.angcyo.tablayout.DslTabLayout

import app.ui.listeners.VoiceRecordController
import app.character.ImageCellLayout
import app.character.PopupItemView

class TypedAnimatorUpdateListener(
    val context: Any?,
    val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val drawable = context as AnimatedDrawable
                // With async updates enabled, the drawable is only invalidated and the layer's
                // progress is not pushed from here.
                if (drawable.asyncUpdates == AsyncUpdates.ENABLED) {
                    drawable.invalidateSelf()
                    return
                }
                val callback = drawable.compositionLayer
                if (callback != null) {
                    callback.setProgress(drawable.animator.currentProgress())
                }
            }
            1 -> {
                val tab = context as DslTabLayout
                val value = animation.animatedValue
                tab.a(value as Float)
            }
            2 -> {
                com.applovin.exoplayer2.ui.b_2.a(context as com.applovin.exoplayer2.ui.b_2, animation)
            }
            3 -> {
                val view = context as VoiceRecordController
                val v = animation.animatedValue as Float
                view.fadeView.setAlpha(v)
            }
            4 -> {
                val layout = context as ImageCellLayout
                val container = layout.container
                val value = animation.animatedValue
                // curProgress is stored before the loop so every child's label shows the same
                // value; for example, 42 becomes the text "42%".
                layout.curProgress = value as Int
                var i = 0
                val itemCount = container.childCount
                while (i < itemCount) {
                    val onUpdateProgress = layout.updateProgress
                    if (onUpdateProgress != null) {
                        onUpdateProgress.invoke(layout.curProgress)
                    }
                    val view = container.getChildAt(i)
                    (view as PopupItemView).binding.tvProgress.setText("${layout.curProgress}%")
                    i++
                }
            }
            else -> {
                // Every view in the set gets the same alpha, and an empty set does nothing.
                val views = context as Set<View>
                val value = animation.animatedValue as Float
                for (view in views) {
                    view.setAlpha(value)
                }
            }
        }
    }
}
