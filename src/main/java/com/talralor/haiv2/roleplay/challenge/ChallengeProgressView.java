/*
 * Wraps a progress bar with a static heart and a Lottie heart and animates changes through
 * setProgress. A rise shows the static heart and runs one reused ValueAnimator, whose updates go
 * to ProgressUpdateListener. No change, or a drop, shows the Lottie heart and plays it. In both
 * paths a ProgressAnimationListener receives the old and new values, plus a final 0 or 1 marking
 * which path created it.
 */
package com.talralor.haiv2.roleplay.challenge;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import app.challenge.chat.ProgressAnimationListener;

import com.talralor.haiv2.databinding.ChallengeProgressViewBinding;

import animation.ProgressUpdateListener;

public class ChallengeProgressView extends FrameLayout
{
	public ChallengeProgressViewBinding binding;

	public final long shortDuration = 30L;
	public final long longDuration  = 150L;

	public ValueAnimator animator;

	public boolean animating = false;
	public final String tag = "ChallengeProgressView";

	public ChallengeProgressView(Context context, AttributeSet attrs)
	{
		super(context, attrs, 0);

		binding = ChallengeProgressViewBinding.inflate(LayoutInflater.from(context), this,
		                                                                      true);
	}

	public int getProgress()
	{
		return binding.progress.getProgress();
	}

	public void setProgress(int targetProgress)
	{
		// Calls are dropped while animating is true, and nothing in this class sets it back to
		// false.
		if (animating)
		{
			return;
		}
		animating = true;

		int  currentProgress = binding.progress.getProgress();
		long duration;

		// Equal values take the else branch, so setting 50 when the bar is already at 50 plays the
		// Lottie heart.
		if (targetProgress > currentProgress)
		{
			binding.ivHeart.setVisibility(VISIBLE);
			binding.lottieHeart.setVisibility(INVISIBLE);
			duration = longDuration;
			ProgressAnimationListener animatorListener = new ProgressAnimationListener(this, currentProgress, targetProgress, 0);
			if (animator == null)
			{
				// Scale 1 to 1.2 over 150 ms, repeated 4 times in reverse mode. That gives 5
				// passes, about 750 ms, ending at 1.2. Duration is set only when the animator is
				// first created.
				animator = ValueAnimator.ofFloat(1f, 1.2f);
				animator.setDuration(duration);
				animator.setInterpolator(new LinearInterpolator());
				animator.setRepeatCount(4);
				animator.setRepeatMode(ValueAnimator.REVERSE);
			}
			// The animator is reused, so old listeners are cleared first; otherwise each rise
			// would add another pair.
			animator.removeAllListeners();
			animator.removeAllUpdateListeners();

			animator.addUpdateListener(new ProgressUpdateListener(this, 6));
			animator.addListener(animatorListener);
			animator.start();
		} else
		{
			binding.ivHeart.setVisibility(INVISIBLE);
			binding.lottieHeart.setVisibility(VISIBLE);
			binding.lottieHeart.playAnimation();
			ProgressAnimationListener animatorListener = new ProgressAnimationListener(this, currentProgress, targetProgress, 1);
			binding.lottieHeart.addAnimatorListener(animatorListener);
		}
	}
}
