package com.bumptech.glide.manager;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import appbar.DispatchClickListener;

import app.challenge.StoryFragment;

/**
 * The story feed's pendant update, posted by StoryFragment.postPendantUpdate (kind 7). Shown, the
 * pendant plays and a tap opens the challenge list (DispatchClickListener kind 13 reads the
 * fragment from d); hidden, it stops and leaves the screen.
 */
public final class n_2 implements Runnable {
    public final int kind;
    public final Object d;
    public final boolean show;

    public n_2(int kind, Object owner, boolean show) {
        this.kind = kind;
        this.d = owner;
        this.show = show;
    }

    @Override
    public final void run() {
        StoryFragment fragment = (StoryFragment) this.d;
        LottieAnimationView pendant = fragment.binding.ltPendant;
        if (this.show) {
            pendant.setVisibility(View.VISIBLE);
            pendant.setOnClickListener(new DispatchClickListener(this, 13));
            pendant.playAnimation();
        } else {
            pendant.cancelAnimation();
            pendant.setVisibility(View.GONE);
        }
    }
}
