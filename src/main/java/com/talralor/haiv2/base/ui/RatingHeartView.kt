/*
 * Draws a row of five hearts for a rating: full hearts up to the rating, a half heart for a
 * fractional part, and empty hearts after. Setting the rating triggers a redraw. Drawing sizes
 * each heart to the view height, while measuring sizes the view from the current heart size.
 */
package com.talralor.haiv2.base.ui

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.R

class RatingHeartView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val spacing = 0
    var rating = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val maxRating = 5
    private var heartSize = m3_2.t(22)
    private val fullHeart: Drawable =
        ContextCompat.getDrawable(context, R.drawable.full_heart)!!
    private val halfHeart: Drawable = ContextCompat.getDrawable(context, R.drawable.half_heart)!!
    private val emptyHeart: Drawable = ContextCompat.getDrawable(context, R.drawable.empty_heart)!!

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var left = 0
        // Each heart is a square as tall as the view.
        heartSize = height
        for (i in 1..maxRating) {
            val positionRating = i - rating
            val drawable = when {
                i <= rating -> fullHeart
                // For rating 2.5, hearts 1 and 2 are full, heart 3 has 0.5 left and is half, and
                // heart 4 has 1.5 and is empty. For 2.95, heart 3 has 0.05, which is outside the
                // range, so it is empty.
                positionRating in 0.1f..0.9f -> halfHeart
                else -> emptyHeart
            }
            drawable.setBounds(left, 0, left + heartSize, heartSize)
            drawable.draw(canvas)
            left += heartSize + spacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With spacing 0, the width is five heart sizes and the height is one.
        val width = spacing + (heartSize + spacing) * maxRating + spacing
        val height = spacing + heartSize + spacing

        setMeasuredDimension(width, height)
    }
}
