/*
 * Animator end listener for ChallengeProgressView that starts a linear ValueAnimator from `from`
 * to `to` when the first animation ends. It attaches ProgressUpdateListener and
 * AnimatorEndListener with mode codes that depend on the branch. Mode 0 starts it directly. Other
 * modes first detach every listener from the heart Lottie view and log the end of the heart-broken
 * animation.
 */
package app.challenge.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.talralor.haiv2.roleplay.challenge.ChallengeProgressView;

import animation.ProgressUpdateListener;
import app.log.AppLog;
import listener.AnimatorEndListener;

public final class ProgressAnimationListener extends AnimatorListenerAdapter {
    public final int from;
    public final int to;
    public final ChallengeProgressView progressView;
    public final int mode;

    public ProgressAnimationListener(ChallengeProgressView progressView, int from, int to, int mode) {
        super();
        this.mode = mode;
        this.progressView = progressView;
        this.from = from;
        this.to = to;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0: {
                super.onAnimationEnd(animator);
                ValueAnimator progressAnimator = ValueAnimator.ofInt(this.from, this.to);
                // Duration is shortDuration per step of distance. With shortDuration 20, from 30
                // and to 45, it lasts 20 * 15 = 300 ms. Math.abs gives 45 to 30 the same time, and
                // from equal to to gives 0.
                progressAnimator.setDuration(this.progressView.shortDuration * Math.abs(this.to - this.from));
                progressAnimator.setInterpolator(new LinearInterpolator());
                progressAnimator.addUpdateListener(new ProgressUpdateListener(this, 7));
                progressAnimator.addListener(new AnimatorEndListener(this, 3, progressAnimator));
                progressAnimator.start();
                break;
            }
            default: {
                super.onAnimationEnd(animator);
                // All listeners on the heart view are removed before the progress animation
                // starts. If this listener is among them, a later run of the heart animation will
                // not start this chain again.
                this.progressView.binding.lottieHeart.removeAllAnimatorListeners();
                AppLog.println(3, this.progressView.tag, "heart broken anim end");
                ValueAnimator progressAnimator = ValueAnimator.ofInt(this.from, this.to);
                long distance = Math.abs(this.to - this.from);
                progressAnimator.setDuration(this.progressView.shortDuration * distance);
                progressAnimator.setInterpolator(new LinearInterpolator());
                progressAnimator.addUpdateListener(new ProgressUpdateListener(this, 8));
                progressAnimator.addListener(new AnimatorEndListener(this, 4, progressAnimator));
                progressAnimator.start();
                break;
            }
        }
    }
}
