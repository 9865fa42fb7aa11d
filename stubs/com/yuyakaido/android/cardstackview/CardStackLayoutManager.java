// Stand-in for CardStackView's CardStackLayoutManager (com.yuyakaido.android.cardstackview),
// which Maven Central doesn't serve. Lays out the top visibleCount cards on top of each other
// (each lower card scaled down by scaleInterval), moves the top card as it is dragged, swipes it
// out (by hand past swipeThreshold in one of the allowed directions, or by code through
// smoothScrollToPosition(top + 1) with swipeAnimationSetting) and reports to its listener.
// d is the settings object, f the state (topPosition).
package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import cardstack.CardStackCallback;

/**
 * Lays out the top cards over one another, each lower card scaled down, and moves the top card
 * with drag() until release() either swipes it out or springs it back. A swipe then advances
 * topPosition and lays the cards out again. smoothScrollToPosition(top + 1) swipes by code, and
 * the listener hears of each drag, cancel, swipe and newly shown card.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private static final int MANUAL_DURATION = 200;

    public final CardStackSetting d = new CardStackSetting();
    public final CardStackState f = new CardStackState();
    private final CardStackCallback listener;
    private RecyclerView recyclerView;
    private float dragX;
    private float dragY;
    private boolean animating;
    private int shownPosition = -1;
    private View shownView;

    public CardStackLayoutManager(Context context, CardStackCallback listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        int last = Math.min(f.topPosition + d.visibleCount, count) - 1;
        // The lowest card first, so the top card is drawn last.
        for (int position = last; position >= f.topPosition; position--) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            // Every card takes the same full-size bounds, and updateCards only scales the lower
            // ones. stackFrom and translationInterval are never read, so no card is ever offset,
            // unlike the library, which shifts each lower card by translationInterval towards the
            // stackFrom edge.
            layoutDecoratedWithMargins(card, getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom());
        }
        updateCards();
        announceTop();
    }

    /** Moves the top card to the given position without a swipe. */
    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position == f.topPosition) {
            return;
        }
        f.topPosition = position;
        dragX = 0;
        dragY = 0;
        listener.hideActionIcons();
        requestLayout();
    }

    /** Scrolling to the card under the top one swipes the top card away as swipeAnimationSetting says. */
    @Override
    public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
        if (position == f.topPosition + 1 && f.topPosition < getItemCount() && !animating) {
            Direction direction = d.swipeAnimationSetting != null ? d.swipeAnimationSetting.direction : Direction.Right;
            int duration = d.swipeAnimationSetting != null ? d.swipeAnimationSetting.duration : MANUAL_DURATION;
            Interpolator interpolator = d.swipeAnimationSetting != null ? d.swipeAnimationSetting.interpolator
                    : new DecelerateInterpolator();
            swipe(direction, duration, interpolator);
        } else {
            scrollToPosition(position);
        }
    }

    boolean canDrag() {
        // swipeableMethod is never consulted, here or in smoothScrollToPosition, so neither manual
        // drags nor swipes by code can be turned off by it, unlike the library, which checks it
        // before allowing either kind of swipe.
        return !animating && f.topPosition < getItemCount() && (d.canScrollHorizontal || d.canScrollVertical);
    }

    void drag(float dx, float dy) {
        dragX = d.canScrollHorizontal ? dx : 0;
        dragY = d.canScrollVertical ? dy : 0;
        updateCards();
        reportDragging();
    }

    void release() {
        Direction direction = direction();
        if (d.directions.contains(direction) && ratio() >= 1f) {
            swipe(direction, MANUAL_DURATION, new DecelerateInterpolator());
        } else {
            animateTo(0, 0, MANUAL_DURATION, new DecelerateInterpolator(), new Runnable() {
                @Override
                public void run() {
                    listener.onCardCanceled();
                }
            });
        }
    }

    private void swipe(final Direction direction, int duration, Interpolator interpolator) {
        float targetX = direction == Direction.Left ? -getWidth() * 1.5f : direction == Direction.Right ? getWidth() * 1.5f : dragX;
        float targetY = direction == Direction.Top ? -getHeight() * 1.5f : direction == Direction.Bottom ? getHeight() * 1.5f : dragY;
        animateTo(targetX, targetY, duration, interpolator, new Runnable() {
            @Override
            public void run() {
                f.topPosition++;
                dragX = 0;
                dragY = 0;
                listener.onCardSwiped(direction);
                requestLayout();
            }
        });
    }

    private void animateTo(float targetX, float targetY, int duration, Interpolator interpolator, final Runnable then) {
        final float startX = dragX;
        final float startY = dragY;
        final float deltaX = targetX - startX;
        final float deltaY = targetY - startY;
        animating = true;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (Float) animation.getAnimatedValue();
                dragX = startX + deltaX * fraction;
                dragY = startY + deltaY * fraction;
                updateCards();
                if (dragX != 0 || dragY != 0) {
                    reportDragging();
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                then.run();
            }
        });
        animator.start();
    }

    /** The direction of the current drag: the axis moved most, and its sign. */
    private Direction direction() {
        if (Math.abs(dragX) >= Math.abs(dragY)) {
            return dragX < 0 ? Direction.Left : Direction.Right;
        }
        return dragY < 0 ? Direction.Top : Direction.Bottom;
    }

    /** How far the drag has gone towards a swipe: 1 at swipeThreshold of the width (or height). */
    private float ratio() {
        boolean horizontal = Math.abs(dragX) >= Math.abs(dragY);
        float size = (horizontal ? getWidth() : getHeight()) * d.swipeThreshold;
        return size <= 0 ? 0 : Math.min(1f, Math.abs(horizontal ? dragX : dragY) / size);
    }

    private void reportDragging() {
        listener.onCardDragging(direction(), d.overlayInterpolator.getInterpolation(ratio()));
    }

    /** Moves and turns the top card with the drag; the cards below grow towards their next place. */
    private void updateCards() {
        float progress = ratio();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View card = getChildAt(i);
            int depth = count - 1 - i;
            if (depth == 0) {
                card.setTranslationX(dragX);
                card.setTranslationY(dragY);
                card.setRotation(getWidth() == 0 ? 0 : d.maxDegree * dragX / getWidth());
                card.setScaleX(1f);
                card.setScaleY(1f);
            } else {
                float scale = scaleAt(depth) + (scaleAt(depth - 1) - scaleAt(depth)) * progress;
                card.setTranslationX(0);
                card.setTranslationY(0);
                card.setRotation(0);
                card.setScaleX(scale);
                card.setScaleY(scale);
            }
        }
    }

    private float scaleAt(int depth) {
        return 1f - depth * (1f - d.scaleInterval);
    }

    private void announceTop() {
        final View top = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
        if (top == null || (f.topPosition == shownPosition && top == shownView) || recyclerView == null) {
            return;
        }
        shownPosition = f.topPosition;
        shownView = top;
        final int position = f.topPosition;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                listener.onCardAppeared(top);
                listener.onCardShown(position, top);
            }
        });
    }
}
