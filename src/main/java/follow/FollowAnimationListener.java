package follow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.challenge.StoryViewHolder;

import com.talralor.haiv2.home.story.StoryItemBean;

/**
 * Listens to the follow "+" animation of a story page (kind 2). The follow button is not reset
 * while the animation plays, so once it ends the button is shown or hidden again from the story's
 * follow state.
 */
public final class FollowAnimationListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final int kind;
    public final Object item;

    public FollowAnimationListener(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            default:
                ((StoryViewHolder) this.owner).updateFollowVisibility((StoryItemBean) this.item);
                break;
        }
    }
}
