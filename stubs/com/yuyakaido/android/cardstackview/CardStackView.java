// Stand-in for CardStackView (com.yuyakaido.android.cardstackview), which Maven Central doesn't
// serve. A RecyclerView whose CardStackLayoutManager stacks the cards; here the top card is
// dragged with the finger and swiped away when let go past the threshold.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tracks the finger itself, passing offsets from the DOWN point to the manager's drag and calling
 * release on lift, where the library scrolls the RecyclerView with a snap helper; any other layout
 * manager just gets RecyclerView touch handling, whereas the library's setLayoutManager throws.
 */
public class CardStackView extends RecyclerView {
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private CardStackLayoutManager manager() {
        return getLayoutManager() instanceof CardStackLayoutManager ? (CardStackLayoutManager) getLayoutManager() : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (manager() == null) {
            return super.onInterceptTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && startsDrag(event)) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CardStackLayoutManager manager = manager();
        if (manager == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && startsDrag(event)) {
                    dragging = true;
                }
                if (dragging) {
                    manager.drag(event.getX() - downX, event.getY() - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    manager.release();
                }
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    private boolean startsDrag(MotionEvent event) {
        return manager().canDrag() && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop;
    }
}
