/*
 * Segmented progress bar: onDraw splits the padded width into totalSteps equal rounded bars
 * separated by gap and paints the first currentStep of them in the done colour. Height is
 * m1_2.D(getContext(), 4) plus padding unless the parent's spec forces another, and width follows
 * the parent.
 */
package com.talralor.haiv2.base.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.google.common.collect.m1_2;

/**
 * totalSteps segments side by side; the first currentStep of them are filled. The fields are set
 * directly, so the caller invalidates after changing them.
 */
public class StepProgressBar extends View {
    public int totalSteps = 3;
    public int currentStep = 1;
    public final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint todoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF segment = new RectF();
    public final float gap;

    public StepProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = m1_2.D(context, 4);
        donePaint.setColor(Color.parseColor("#326CFA"));
        todoPaint.setColor(Color.parseColor("#55888888"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = m1_2.D(getContext(), 4) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Guards the division by totalSteps below, so zero or negative steps draw nothing.
        if (totalSteps <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float width = getWidth() - left - getPaddingRight();
        // Example: a width of 300, 3 steps and a gap of 4 give (300 - 8) / 3 ≈ 97.3 per segment,
        // starting at x = 0, 101.3 and 202.7.
        float segmentWidth = (width - gap * (totalSteps - 1)) / totalSteps;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // Half the bar height as corner radius makes each segment's ends fully round.
        float radius = (bottom - top) / 2;
        for (int i = 0; i < totalSteps; i++) {
            float x = left + i * (segmentWidth + gap);
            segment.set(x, top, x + segmentWidth, bottom);
            canvas.drawRoundRect(segment, radius, radius, i < currentStep ? donePaint : todoPaint);
        }
    }
}
