/*
 * Draws the current progress as centred text, such as "45%", over the normal bar in a mostly
 * transparent black.
 */
package com.talralor.haiv2.roleplay.challenge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.google.common.collect.m1_2;

public class ChallengeProgressBg extends ProgressBar
{

	public Paint textPaint;
	public Rect  textBounds;

	public ChallengeProgressBg(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(Color.parseColor("#33000000"));
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(m1_2.D(context, 12.0F));
		textBounds = new Rect();
	}

	@Override
	public final synchronized void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		String text = getProgress() + "%";

		textPaint.getTextBounds(text, 0, text.length(), textBounds);
		// The bounds are measured from the baseline, so subtracting their centre centres the
		// glyphs vertically. For example, a height of 40 with bounds from top -12 to bottom 0
		// gives 20 - (-6) = 26.
		float textY = getHeight() / 2f - textBounds.centerY();
		canvas.drawText(text, getWidth() / 2f, textY, textPaint);
	}

}
