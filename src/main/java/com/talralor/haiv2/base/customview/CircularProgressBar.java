/*
 * Circular progress view that draws a full background ring and, over it, a clockwise arc from the
 * top whose sweep is progress out of maxProgress. Each setter updates its field and paint and then
 * calls invalidate, so onDraw repaints with the new value.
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

public class CircularProgressBar extends View {
    public Paint foregroundPaint;
    public Paint backgroundPaint;
    public int progress = 30; // 默认进度为 30
    public final int maxProgress = 100; // 最大进度为 100
    public int backgroundColor = Color.WHITE; // 默认背景颜色为白色
    public int foregroundColor = Color.parseColor("#3E66FB"); // 默认前景颜色为蓝色
    public float strokeWidth = 10;

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The foreground stroke comes from m1_2.D with 2 and the background stroke from m1_2.D
        // with 4; strokeWidth keeps the foreground value and also sizes both rings in onDraw.
        strokeWidth = m1_2.D(getContext(), 2);
        float bg_strokeWidth = m1_2.D(getContext(), 4);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(bg_strokeWidth);
        backgroundPaint.setAntiAlias(true);

        foregroundPaint = new Paint();
        foregroundPaint.setColor(foregroundColor);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeWidth(strokeWidth);
        foregroundPaint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int backgroundWidth = getWidth();
        int backgroundHeight = getHeight();
        // The background box side is the smaller dimension minus two stroke widths, centred; a
        // 100x80 view with strokeWidth 10 gives side 60 at left 20, top 10.
        int backgroundRadius = (int) (Math.min(backgroundWidth, backgroundHeight) - 2 * strokeWidth);
        int backgroundLeft = (backgroundWidth - backgroundRadius) / 2;
        int backgroundTop = (backgroundHeight - backgroundRadius) / 2;
        int backgroundRight = backgroundLeft + backgroundRadius;
        int backgroundBottom = backgroundTop + backgroundRadius;
        canvas.drawArc(new RectF(backgroundLeft, backgroundTop, backgroundRight, backgroundBottom), 0, 360, false, backgroundPaint);

        // 绘制前景进度条
        int foregroundWidth = getWidth();
        int foregroundHeight = getHeight();
        // Only one stroke width is subtracted here, so the foreground ring is larger: side 70 at
        // left 15, top 5 for the same view.
        int foregroundRadius = (int) (Math.min(foregroundWidth, foregroundHeight) - strokeWidth);
        int foregroundLeft = (foregroundWidth - foregroundRadius) / 2;
        int foregroundTop = (foregroundHeight - foregroundRadius) / 2;
        int foregroundRight = foregroundLeft + foregroundRadius;
        int foregroundBottom = foregroundTop + foregroundRadius;
        // The arc starts at -90 degrees (twelve o'clock), and progress 30 sweeps 30/100*360 = 108
        // degrees; the float cast prevents integer division, which would give 0 below 100.
        canvas.drawArc(new RectF(foregroundLeft, foregroundTop, foregroundRight, foregroundBottom), -90, (float) progress / maxProgress * 360, false, foregroundPaint);
    }

    // 设置背景颜色
    @Override
    public void setBackgroundColor(int color) {
        // Replaces View's version without calling super, so only the ring paint changes, not the
        // view's background.
        backgroundColor = color;
        backgroundPaint.setColor(backgroundColor);
        invalidate(); // 立即重绘背景
    }

    // 设置前景颜色
    public void setForegroundColor(int color) {
        foregroundColor = color;
        foregroundPaint.setColor(foregroundColor);
        invalidate(); // 立即重绘前景
    }

    // 设置描边宽度
    public void setStrokeWidth(float width) {
        strokeWidth = width;
        backgroundPaint.setStrokeWidth(width);
        foregroundPaint.setStrokeWidth(width);
        invalidate(); // 立即重绘
    }

    public void setProgress(int progress) {
        // Out-of-range values are ignored rather than clamped, so setProgress(150) keeps the old
        // progress.
        if (progress >= 0 && progress <= maxProgress) {
            this.progress = progress;
            invalidate(); // 重绘视图以更新进度条
        }
    }
}
