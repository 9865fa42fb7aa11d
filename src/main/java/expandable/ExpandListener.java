/*
 * Tracks an ExpandableLayout's animation in its state field. On start, state becomes 1 when the
 * target expansion is 0 and 2 otherwise. On an uncancelled end, state becomes 0 or 3 and
 * setExpansion is applied with the target. Animator still calls onAnimationEnd after
 * onAnimationCancel, so the cancelled flag keeps a cancelled run from changing state or expansion
 * at its end.
 */
package expandable;

import android.animation.Animator;

import com.talralor.haiv2.agent.create.views.expandablelayout.ExpandableLayout;

public final class ExpandListener implements Animator.AnimatorListener {
    public final ExpandableLayout parent;
    public final int expansion;
    public boolean cancelled;

    public ExpandListener(ExpandableLayout parent, int expansion) {
        this.parent = parent;
        this.expansion = expansion;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        parent.state = expansion == 0 ? 1 : 2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!cancelled) {
            parent.state = expansion == 0 ? 0 : 3;
            parent.setExpansion(expansion);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        cancelled = true;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
