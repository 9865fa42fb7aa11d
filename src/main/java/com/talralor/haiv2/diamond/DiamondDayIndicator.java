/*
 * Draws a vertical track of five slots centered across the width, with faint lines joining
 * neighbors. Slots before todayIndex show the claimed icon when it loaded, the today slot and the
 * one after show text labels, and later slots show filled circles. onSizeChanged fills centerX and
 * centerY from the size and todayIndex, and onDraw only reads them, so positions must be computed
 * before drawing. setTodayIndicator reruns that computation and redraws.
 */
package com.talralor.haiv2.diamond;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.internal.measurement.m3_2;
import com.talralor.haiv2.R;

public class DiamondDayIndicator extends View {
    public Paint paint;
    public Integer textHeight;
    public float[] centerX;
    public float[] centerY;
    public int todayIndex = 2;
    public final String tomorrowLabel = "Tomorrow";
    public Drawable claimedIcon;
    public final String todayLabel = "Today";
    public static final int itemSize = m3_2.t(80);
    public static final int itemGap = m3_2.t(12);

    public DiamondDayIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        centerX = new float[5];
        centerY = new float[5];
        claimedIcon = getResources().getDrawable(R.drawable.ic_diamond_claimed);
    }

    /**
     * Measures "Today" at 14sp once and caches it. Both label slots use this height for line gaps,
     * and the cache is never cleared.
     */
    private int getTextHeight() {
        if (textHeight == null) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setTextSize(14f * getResources().getDisplayMetrics().scaledDensity);
            Rect bounds = new Rect();
            paint.getTextBounds(todayLabel, 0, todayLabel.length(), bounds);
            textHeight = bounds.height();
        }
        return textHeight;
    }

    /**
     * At density 3.0, for example, 20dp becomes 60px.
     */
    public final float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    public final void drawLabel(Canvas canvas, String text, float centerX, float centerY) {
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        // The color int has a zero alpha byte, so the following setAlpha is what makes the text
        // visible, at 255 * 0.8 = 204.
        textPaint.setColor(0x666666);
        textPaint.setAlpha((int) (255 * 0.8f));
        textPaint.setTextSize(14f * getResources().getDisplayMetrics().scaledDensity);
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        // Centers the text horizontally by its measured width. Vertically, half the bounds height
        // minus the descent places the glyphs around centerY.
        float textX = centerX - textPaint.measureText(text) / 2f;
        float textY = centerY + bounds.height() / 2f - textPaint.getFontMetrics().descent;
        canvas.drawText(text, textX, textY, textPaint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Alpha is set after the color for the same reason as in drawLabel; 255 * 0.3 gives 76.
        paint.setColor(0x989898); // #989898
        paint.setAlpha((int) (255 * 0.3f)); // 30% 透明度
        paint.setStrokeWidth(dpToPx(1));
        for (int i = 0; i < 4; i++) {
            float startX = centerX[i];
            float startY = centerY[i];
            float endX = centerX[i + 1];
            float endY = centerY[i + 1];
            // Starts below the slot's content. Label slots offset by half the text height (integer
            // division). Claimed slots clear the icon's lower half plus 2px, so at density 3.0 the
            // offset is 60 / 2 + 2 = 32px. Circle slots offset by 4px.
            if (i == todayIndex || i == todayIndex + 1) {
                startY += getTextHeight() / 2;
            } else if (i < todayIndex){
                if (claimedIcon != null) {
                    startY += (int) dpToPx(20) / 2 + 2;
                }
            } else if (i > todayIndex + 1){
                startY += 4;
            }
            
            // Ends above the next slot: label slots take off a full text height, and the other
            // slots use the same icon and 4px offsets as the start.
            if (i + 1 == todayIndex || i + 1 == todayIndex + 1) {
                endY -= getTextHeight();
            } else if (i + 1 < todayIndex){
                if (claimedIcon != null) {
                    endY -= ((int) dpToPx(20) / 2 + 2);
                }
            } else if (i + 1 > todayIndex + 1){
                endY -= 4;
            }

            canvas.drawLine(startX, startY, endX, endY, paint);
        }

        // Runs after the lines so icons, labels and circles are painted over the line ends.
        for (int i = 0; i < 5; i++) {
            if (i < todayIndex) {
                if (claimedIcon != null) {
                    float iconWidth = dpToPx(20);
                    float iconHeight = dpToPx(20);
                    claimedIcon.setBounds((int) (centerX[i] - iconWidth / 2), (int) (centerY[i] - iconHeight / 2), (int) (centerX[i] + iconWidth / 2), (int) (centerY[i] + iconHeight / 2));
                    claimedIcon.draw(canvas);
                }
            } else if (i == todayIndex) {
                paint.setColor(0x666666);
                paint.setAlpha((int) (255 * 1f));
                drawLabel(canvas, todayLabel,centerX[i], centerY[i]);

            } else if (i == todayIndex + 1) {
                paint.setColor(0x666666);
                paint.setAlpha((int) (255 * 1f));
                drawLabel(canvas, tomorrowLabel, centerX[i], centerY[i]);
            }else {
                // 绘制未来日期指示器
                paint.setColor(0xABBFEC); // #ABBFEC
                paint.setAlpha(255);
                canvas.drawCircle(centerX[i], centerY[i], dpToPx(8), paint);
            }
        }

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 计算五个圆圈的垂直位置
        float diameter = (h - itemSize - 5 * itemGap) / 4;
        for (int i = 0; i < 5; i++) {
            centerX[i] = w / 2; // 所有圆圈都在水平方向上居中
            // This branch must precede the next, which reads centerY[i - 1] and would index -1
            // when today is the first slot.
            if (todayIndex == 0 && i == 0) { // 调整第一个圆圈的位置
                centerY[i] = itemSize / 2 + itemGap;
            }  else if (todayIndex == i || todayIndex + 1 == i) {
                // Label slots sit half itemSize plus half diameter plus the gap below the previous
                // center.
                centerY[i] = centerY[i - 1] + itemSize / 2 + diameter/2 + itemGap;
            } else if (i == 0) {
                centerY[i] = diameter/2f + itemGap;
            } else {
                centerY[i] = centerY[i - 1] + diameter + itemGap;
            }
        }
    }

    /**
     * centerY is computed in onSizeChanged; this call recomputes it for the current size and redraws.
     */
    public void setTodayIndicator(int todayIndex) {
        // Before the first layout, width and height are 0, so these positions hold only until the
        // next real size change recomputes them.
        this.todayIndex = todayIndex;
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate(); // 重新绘制视图
    }
}
