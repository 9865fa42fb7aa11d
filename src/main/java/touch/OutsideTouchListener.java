/*
 * Lets the dialog receive touches beyond its content. On each touch the content rectangle is
 * rebuilt from the content view's bounds, offset by the decor rectangle's left and top. Touches
 * inside return false, and all others go to the dialog as a copy.
 */
package touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Hands touches that land outside the dialog's content view to the dialog as
 * {@link MotionEvent#ACTION_OUTSIDE} events.
 */
public final class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int left;
    public final int top;

    public OutsideTouchListener(Dialog dialog, Rect decorRect) {
        this.dialog = dialog;
        this.left = decorRect.left;
        this.top = decorRect.top;
        ViewConfiguration viewConfig = ViewConfiguration.get(dialog.getContext());
        viewConfig.getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        View decorContainer = view.findViewById(android.R.id.content);
        float x = decorContainer.getLeft() + left;
        float right = decorContainer.getWidth() + x;

        float y = decorContainer.getTop() + top;
        float bottom = decorContainer.getHeight() + y;

        // Example: offset (10, 20) and content at (0, 0) sized 100x50 give a rectangle from 10 to
        // 110 by 20 to 70, so a touch at (50, 30) returns false.
        if(new RectF(x, y, right, bottom)
                .contains(event.getX(), event.getY())) return false;

        MotionEvent outside = MotionEvent.obtain(event);
        // Only ACTION_UP copies become ACTION_OUTSIDE; down and move copies keep their own action.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            outside.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        view.performClick();
        return dialog.onTouchEvent(outside);
    }
}
