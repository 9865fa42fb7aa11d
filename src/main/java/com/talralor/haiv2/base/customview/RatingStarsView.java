/*
 * Custom view drawing maxStars five-pointed stars in a row, each filled or empty by comparing its
 * index with rating. The float setRating only stores and repaints, while the int setRating also
 * notifies ratingChangedListener, so only the int form reaches the listener. onMeasure asks for
 * exactly the row of stars plus padding.
 */
package com.talralor.haiv2.base.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.google.common.collect.m1_2;

import rating.RatingChangeCallback;

/**
 * A row of maxStars stars, the first rating of them filled. The touch handling lives outside
 * (app.ui.listeners.TouchListener picks the star under the finger and calls setRating).
 */
public class RatingStarsView extends View {
    public float starSize;
    public float starSpacing;
    public int maxStars = 5;
    public float rating;
    public RatingChangeCallback ratingChangedListener;
    public final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path starPath = new Path();

    public RatingStarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        starSize = m1_2.D(context, 20);
        starSpacing = m1_2.D(context, 4);
        filledPaint.setColor(Color.parseColor("#FFC107"));
        emptyPaint.setColor(Color.parseColor("#55888888"));
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
        invalidate();
    }

    /** Sets a whole-star rating picked by the user and tells the listener. */
    public void setRating(int rating) {
        setRating((float) rating);
        if (ratingChangedListener != null) {
            ratingChangedListener.onRatingChanged(rating);
        }
    }

    public void setMaxStars(int maxStars) {
        this.maxStars = maxStars;
        // Changing the count changes the width onMeasure asks for, so a layout pass is needed as
        // well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setOnRatingChangedListener(RatingChangeCallback listener) {
        this.ratingChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Spacing counts only the gaps between stars, so 5 stars give 5 sizes plus 4 spacings.
        // Math.max keeps a count of 0 from subtracting one spacing.
        int width = (int) (maxStars * starSize + Math.max(0, maxStars - 1) * starSpacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = starSize / 2;
        for (int i = 0; i < maxStars; i++) {
            // Star i's centre sits i steps of size plus spacing after the left padding, plus half
            // a star.
            float cx = getPaddingLeft() + i * (starSize + starSpacing) + r;
            float cy = getPaddingTop() + r;
            starPath.reset();
            // five outer points and five inner points, starting at the top
            for (int k = 0; k < 10; k++) {
                // Points are 36 degrees apart starting at -90 degrees, the top. Even k are tips on
                // the full radius; odd k are inner corners at 0.45 of it.
                double angle = Math.PI / 5 * k - Math.PI / 2;
                float radius = k % 2 == 0 ? r : r * 0.45f;
                float x = (float) (cx + radius * Math.cos(angle));
                float y = (float) (cy + radius * Math.sin(angle));
                if (k == 0) {
                    starPath.moveTo(x, y);
                } else {
                    starPath.lineTo(x, y);
                }
            }
            starPath.close();
            // A star is filled while its index is below rating, so fractions round up: rating 2.5
            // fills stars 0, 1 and 2, and rating 0 fills none.
            canvas.drawPath(starPath, i < rating ? filledPaint : emptyPaint);
        }
    }
}
