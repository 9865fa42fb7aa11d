/*
 * Implements Animation.AnimationListener with empty callbacks, for callers that must pass a
 * listener but ignore every event.
 */
package app.roleplay.chat

import android.view.animation.Animation

class EmptyAnimationListener: Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationStart(animation: Animation) {}
}
