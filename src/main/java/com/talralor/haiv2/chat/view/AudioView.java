/*
 * Draws a row of rounded bars whose heights follow audio amplitude bytes, each centred vertically
 * in the view. The constructor fixes bar width, gap and minimum height. setWaveData sets barCount
 * from the view width and stores clamped magnitudes. onDraw then renders flat minimum-height bars
 * while no data is set, or bars scaled to the stored values.
 */
package com.talralor.haiv2.chat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.google.common.collect.m1_2;

//语音播放控件
public class AudioView extends View {
    /**
     * Default used until setWaveData runs, which replaces it with how many strides fit in the
     * current width; 300 px wide with a 20 px stride gives 15.
     */
    public int barCount = 40; // 柱子数量

    public byte[] waveData;
    public int barWidth;
    public int barGap;
    public int barStride;
    public int viewHeight;
    public int minBarHeight;
    public Paint paint;

    public AudioView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.FILL);

        barWidth = m1_2.D(getContext(), 2.6f);
        barGap = m1_2.D(getContext(), 4);
        minBarHeight = m1_2.D(getContext(), 4);
        barStride = barWidth + barGap;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewHeight = getHeight();
        // The integer division happens before the float conversion, so an odd barWidth loses its
        // half pixel.
        float cornerRadius = barWidth / 2;

        for (int i = 0; i < barCount; i++) {
            if (waveData == null) {
                // 如果没有波形数据，绘制静态柱子
                int left = barStride * i;
                int top = (viewHeight - minBarHeight) / 2;
                int right = left + barWidth;
                int bottom = top + minBarHeight;
                canvas.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, paint);
            } else {
                int left = barStride * i;
                int fixHeight = minBarHeight;
                // Maps 0..127 onto the space above the minimum height: with viewHeight 100,
                // minBarHeight 10 and a sample of 64, 64*90/128 = 45, so height is 55 and top is
                // (100-55)/2 = 22.
                int dynamicHeight = waveData[i] * (viewHeight - fixHeight) / 128;
                int height = fixHeight + dynamicHeight;
                int top = (viewHeight - height) / 2;
                int right = left + barWidth;
                int bottom = top + height;
                canvas.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, paint);
            }
        }
    }


    public void setWaveData(byte[] data) {
        // Needs the view laid out: while getWidth() is 0, barCount becomes 0 and nothing is drawn.
        barCount = getWidth()/barStride;
        byte[] bytes = new byte[barCount];
        // Samples beyond barCount are dropped, and if data is shorter the remaining bars stay 0
        // and draw at minimum height.
        for (int i = 0; i < Math.min(data.length, barCount); i++) {
            // Math.abs widens to int, so -128 becomes 128 and is clamped to 127; samples of equal
            // size but opposite sign give equal bars.
            bytes[i] = (byte) Math.min(Byte.MAX_VALUE, Math.abs(data[i]));
        }
        waveData = bytes;
        invalidate();
    }
}
