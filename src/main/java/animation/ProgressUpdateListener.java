/*
 * Updates a view on each frame of a ValueAnimator. The kind field picks which owner it casts and
 * what it sets: the percentage text of a waiting image row, the scale of the challenge heart, or
 * the challenge progress bar.
 */
package animation;

import android.animation.ValueAnimator;

import com.talralor.haiv2.databinding.ChatItemWaitingImageBinding;
import com.talralor.haiv2.roleplay.challenge.ChallengeProgressView;

import app.challenge.chat.ProgressAnimationListener;
import app.chat.adapter.StatusMessageHolder;

/**
 * Frame listener of the progress animations; kind says whose: 5 the percentage of a waiting
 * image row, 6 the pulse of the challenge heart, 7 and 8 the challenge progress bar.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final int kind;

    public ProgressUpdateListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 5: {
                ChatItemWaitingImageBinding binding =
                        (ChatItemWaitingImageBinding) ((StatusMessageHolder) owner).binding;
                // The animated value is printed as it is, followed by a percent sign, so a value
                // of 42 shows as 42%.
                binding.tvProgress.setText(animation.getAnimatedValue() + "%");
                return;
            }
            case 6: {
                // The animator must yield Float values here, and the same scale goes to both axes.
                float scale = (Float) animation.getAnimatedValue();
                ChallengeProgressView view = (ChallengeProgressView) owner;
                view.binding.ivHeart.setScaleX(scale);
                view.binding.ivHeart.setScaleY(scale);
                return;
            }
            // Every kind other than 5 or 6 ends up here, and its animated value must be an
            // Integer.
            default:
                ((ProgressAnimationListener) owner).progressView.binding.progress
                        .setProgress((Integer) animation.getAnimatedValue());
        }
    }
}
