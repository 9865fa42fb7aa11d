// Stand-in for XPopup's BubbleLayout (com.lxj.xpopup.widget), which Maven Central doesn't serve.
// A container drawn as a rounded bubble with an arrow ("look") on its top or bottom edge.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lookPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    private int shadowRadius;
    private int lookWidth;
    private int lookLength;
    private int lookPosition = -1;
    private boolean lookDown;

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        density = context.getResources().getDisplayMetrics().density;
        lookWidth = (int) (14 * density);
        lookLength = (int) (8 * density);
        shadowRadius = (int) (2 * density);
        setBubbleColor(0xFFFFFFFF);
        updatePadding();
    }

    public void setBubbleColor(int color) {
        paint.setColor(color);
        lookPaint.setColor(color);
    }

    public void setShadowRadius(int radius) {
        shadowRadius = radius;
        updatePadding();
    }

    public void setLookWidth(int width) {
        lookWidth = width;
    }

    public void setLookLength(int length) {
        lookLength = length;
        updatePadding();
    }

    /** Rounds the tip of the arrow. */
    public void setArrowRadius(int radius) {
        lookPaint.setPathEffect(radius > 0 ? new CornerPathEffect(radius) : null);
    }

    /** Puts the arrow on the bottom edge (the bubble is above its anchor) or on the top edge. */
    public void setLookDown(boolean down) {
        lookDown = down;
        updatePadding();
    }

    /** The arrow's centre, in px from the left edge. */
    public void setLookPosition(int position) {
        lookPosition = position;
        invalidate();
    }

    private void updatePadding() {
        // The arrow moves between top and bottom without changing the bubble's height.
        setPadding(shadowRadius, shadowRadius + (lookDown ? 0 : lookLength), shadowRadius,
                shadowRadius + (lookDown ? lookLength : 0));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        paint.setShadowLayer(shadowRadius, 0, 0, shadowRadius > 0 ? 0x33000000 : 0);
        float top = shadowRadius + (lookDown ? 0 : lookLength);
        float bottom = height - shadowRadius - (lookDown ? lookLength : 0);
        float corner = 8 * density;
        canvas.drawRoundRect(new RectF(shadowRadius, top, width - shadowRadius, bottom), corner, corner, paint);
        float half = lookWidth / 2f;
        float center = lookPosition < 0 ? width / 2f : lookPosition;
        center = Math.max(shadowRadius + corner + half, Math.min(center, width - shadowRadius - corner - half));
        path.reset();
        // The arrow's base reaches 1px into the bubble so no seam shows between them.
        if (lookDown) {
            path.moveTo(center - half, bottom - 1);
            path.lineTo(center, bottom + lookLength);
            path.lineTo(center + half, bottom - 1);
        } else {
            path.moveTo(center - half, top + 1);
            path.lineTo(center, top - lookLength);
            path.lineTo(center + half, top + 1);
        }
        path.close();
        canvas.drawPath(path, lookPaint);
    }
}
