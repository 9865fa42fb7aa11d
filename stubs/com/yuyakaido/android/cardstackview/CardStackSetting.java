// Stand-in for CardStackView's settings (com.yuyakaido.android.cardstackview), which Maven
// Central doesn't serve: CardStackLayoutManager.d.
package com.yuyakaido.android.cardstackview;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.List;

import cardstack.SwipeAnimation;

public class CardStackSetting {
    public StackFrom stackFrom = StackFrom.None;
    /** Cards laid out, the top one included. */
    public int visibleCount = 3;
    /** Offset in dp between cards for a stack that shows from an edge; None shows none. */
    public float translationInterval = 8f;
    /** Each card below is this much smaller than the one above it. */
    public float scaleInterval = 0.95f;
    /** Share of the width (or height) a card must be dragged to swipe. */
    public float swipeThreshold = 0.3f;
    /** Rotation of the top card when dragged a full width. */
    public float maxDegree = 20f;
    public List<Direction> directions = Direction.HORIZONTAL;
    public boolean canScrollHorizontal = true;
    public boolean canScrollVertical = true;
    public SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    /** Shapes the drag ratio handed to onCardDragging. */
    public Interpolator overlayInterpolator = new LinearInterpolator();
    /** How a swipe made by code (smoothScrollToPosition) goes. */
    public SwipeAnimation swipeAnimationSetting;
}
