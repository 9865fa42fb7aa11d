/*
 * Collapsible container whose measured height is its children's height times expansion, so content
 * is clipped progressively as it shrinks. setExpanded picks a target of 0 or 1 and either jumps
 * there or runs a 300 ms ValueAnimator. Each frame of that animator goes through setExpansion,
 * which derives state from the new value and toggles visibility.
 */
package com.talralor.haiv2.agent.create.views.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import expandable.ExpandListener;

/**
 * A container that shows its content scaled to its expansion, from 0 (collapsed, gone) to 1
 * (expanded), optionally animated. state is 0 collapsed, 1 collapsing, 2 expanding, 3 expanded.
 * It starts collapsed.
 */
public class ExpandableLayout extends FrameLayout {
    public int state = 0;
    public float expansion = 0;
    public ValueAnimator animator;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    /** Expands or collapses; a layout already expanding or expanded counts as expanded. */
    public void setExpanded(boolean expand, boolean animate) {
        // A collapsing layout (state 1) counts as not expanded, so asking it to expand
        // mid-collapse goes ahead.
        boolean expanded = state == 2 || state == 3;
        if (expand == expanded) {
            return;
        }
        int target = expand ? 1 : 0;
        if (animate) {
            // Cancelling the running animator lets a reversal start from the current expansion
            // instead of competing with the old animation.
            if (animator != null) {
                animator.cancel();
            }
            animator = ValueAnimator.ofFloat(expansion, target);
            animator.setDuration(300);
            animator.addUpdateListener(animation -> setExpansion((float) animation.getAnimatedValue()));
            animator.addListener(new ExpandListener(this, target));
            animator.start();
        } else {
            setExpansion(target);
        }
    }

    public void setExpansion(float expansion) {
        if (this.expansion == expansion) {
            return;
        }
        float delta = expansion - this.expansion;
        // The ends 0 and 1 give collapsed and expanded. Anything between is collapsing when the
        // value fell and expanding when it rose, e.g. 0.6 to 0.4 gives state 1.
        if (expansion == 0) {
            state = 0;
        } else if (expansion == 1) {
            state = 3;
        } else if (delta < 0) {
            state = 1;
        } else {
            state = 2;
        }
        setVisibility(state == 0 ? GONE : VISIBLE);
        this.expansion = expansion;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: children measuring 200 tall at expansion 0.25 give a height of 50.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
