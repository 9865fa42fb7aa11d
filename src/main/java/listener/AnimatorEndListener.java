package listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import app.challenge.chat.ProgressAnimationListener;

/**
 * End of the challenge progress bar's run (kind 3 after a rise, 4 after a fall): the view takes
 * the next progress again.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final ProgressAnimationListener owner;
    public final int kind;
    public final ValueAnimator animator;

    public AnimatorEndListener(ProgressAnimationListener owner, int kind, ValueAnimator animator) {
        this.owner = owner;
        this.kind = kind;
        this.animator = animator;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        animator.removeAllListeners();
        owner.progressView.animating = false;
    }
}
