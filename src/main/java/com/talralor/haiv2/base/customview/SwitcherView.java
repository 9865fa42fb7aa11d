/*
 * Toggle switch drawn entirely from position: as position goes from 0 to 1, the track colour
 * blends from offColor to onColor and the thumb slides between the ends. A tap runs toggle, which
 * animates position toward the other state over 200 ms. While the animating flag is set, further
 * taps are ignored, and the end of the move is handled by SwitchAnimatorListener. setChecked
 * instead snaps position to match.
 */
package com.talralor.haiv2.base.customview;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.google.common.collect.m1_2;

import app.image.SwitchAnimatorListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An on/off switch. A tap slides the thumb over; when the slide ends SwitchAnimatorListener flips
 * checked and tells the listener. setChecked sets the state without telling it.
 */
public class SwitcherView extends View {
    public boolean checked;
    public boolean animating;
    /** Thumb position: 0 at the off end, 1 at the on end. */
    public float position;
    public Function1<Boolean, Unit> switchChangeListener;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF track = new RectF();
    public final ArgbEvaluator colors = new ArgbEvaluator();
    public final int offColor = Color.parseColor("#BDBDBD");
    public final int onColor = Color.parseColor("#326CFA");

    public SwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setColor(Color.WHITE);
        setOnClickListener(v -> toggle());
    }

    public void toggle() {
        if (animating) {
            return;
        }
        animating = true;
        // The animation starts from the current position rather than 0 or 1. Its target is the
        // opposite of checked, which still holds the old value while the animation runs.
        ValueAnimator animator = ValueAnimator.ofFloat(position, checked ? 0 : 1);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            position = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new SwitchAnimatorListener(this));
        animator.start();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        position = checked ? 1 : 0;
        invalidate();
    }

    public Function1<Boolean, Unit> getSwitchChangeListener() {
        return switchChangeListener;
    }

    public void setSwitchChangeListener(Function1<Boolean, Unit> listener) {
        this.switchChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size comes from m1_2.D with 44 and 24, and resolveSize lets exact or
        // smaller parent specs override it.
        setMeasuredDimension(resolveSize(m1_2.D(getContext(), 44), widthMeasureSpec),
                resolveSize(m1_2.D(getContext(), 24), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight();
        float radius = height / 2;
        track.set(0, 0, getWidth(), height);
        // At position 0.5, the track is the halfway ARGB blend of the two colours.
        trackPaint.setColor((int) colors.evaluate(position, offColor, onColor));
        canvas.drawRoundRect(track, radius, radius, trackPaint);
        float inset = height * 0.1f;
        // The thumb centre runs from radius to width minus radius. For an 88 by 48 view, it moves
        // from 24 to 64 with a thumb radius of 24 - 4.8 = 19.2.
        float cx = radius + position * (getWidth() - height);
        canvas.drawCircle(cx, radius, radius - inset, thumbPaint);
    }
}
