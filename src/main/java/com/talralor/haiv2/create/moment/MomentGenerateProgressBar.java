/*
 * Progress bar that also paints a centred white label over itself. The label comes from the first
 * attribute of ThemeAttrs.iconAttrs in the layout and can be replaced with setText. A
 * ProgressHandler bound to the main looper is created with code 6 in the constructor.
 */
package com.talralor.haiv2.create.moment;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import appbar.ProgressHandler;

import app.core.ThemeAttrs;

import com.google.common.collect.m1_2;

public class MomentGenerateProgressBar extends ProgressBar {
    public static final int DEFAULT_CODE = 0;

    public final int maxProgress = 95;
    public final long completeProgress = 100;
    public final long durationMs = 15000;
    public long lastUpdateTime;

    public ProgressHandler progressHandler;

    public Paint textPaint;
    public Rect textBounds;

    public String text;
    public boolean running = false;

    public MomentGenerateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 设置文字大小
        textPaint.setTextSize(m1_2.D(context, 12));
        // 初始化测量 Rect
        textBounds = new Rect();

        progressHandler = new ProgressHandler(this, Looper.getMainLooper(), 6);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ThemeAttrs.iconAttrs);
        text = typedArray.getString(0);
        // A TypedArray must be recycled after reading; the label is null when the attribute is
        // absent, and onDraw then skips drawing it.
        typedArray.recycle();
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text != null && !text.isEmpty()) {
            // 获取文本边界以便居中
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            // 计算文本的垂直和水平居中位置
            float xPos = this.getWidth() / 2f;
            // textBounds is measured from the baseline, so its centre is usually negative;
            // subtracting it moves the baseline down until the glyphs' centre meets the view's
            // centre, e.g. height 40 and bounds -12..0 give 20 - (-6) = 26.
            float yPos = (this.getHeight() / 2f) - textBounds.centerY();
            // 绘制文本
            canvas.drawText(text, xPos, yPos, textPaint);
        }
    }

    public void setText(String text) {
        // Only stores the text, which appears on the view's next draw pass.
        this.text = text;
    }
}
