/*
 * Draws a horizontally centred row of bars and marks the bar at the current index with a separate
 * drawable. Changing the index only redraws. Changing the count requests a new layout, because the
 * measured width depends on the count.
 */
package com.talralor.haiv2.base.ui

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.R

class WhiteIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val activeDrawable = ContextCompat.getDrawable(context, R.drawable.white_connor_12)  //选中的状态
    private val inactiveDrawable = ContextCompat.getDrawable(context, R.drawable.white_20_connor_12)//未被选中的状态
    private val spacing = m3_2.t(8) //指示器的间距
    var indicatorW = m3_2.t(93) //指示器的宽度
    var indicatorH = m3_2.t(3) //指示器的高度
    private var indicatorCount = 3 //指示器的数量
    private var currentIndex = 0 //当前指示器的项

    init {
        // Requests layout so that measuring uses the count of three.
        setIndicatorCount(3)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // For a view 300 wide, three bars 90 wide and spacing 5, the row spans 280, so the first
        // bar starts at 10.
        var left = (width - (indicatorCount * indicatorW + (indicatorCount - 1) * spacing)) / 2

        for (i in 0 until indicatorCount) {
            // An index outside 0 until the count leaves every bar inactive.
            val drawable = if (i == currentIndex) {
                activeDrawable
            } else {
                inactiveDrawable
            }
            // A null drawable draws nothing there, but the offset still moves on.
            drawable?.setBounds(left, 0, left + indicatorW, indicatorH)
            drawable?.draw(canvas)

            left += indicatorW + spacing
        }
    }

    // 手动设置当前选中的指示器项
    fun setCurrentIndex(index: Int) {
        currentIndex = index
        invalidate()
    }

    // 设置指示器的数量
    fun setIndicatorCount(count: Int) {
        indicatorCount = count
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only count minus one gaps sit between the bars, with none at the ends.
        val desiredWidth = indicatorCount * indicatorW + (indicatorCount - 1) * spacing
        val desiredHeight = indicatorH

        setMeasuredDimension(desiredWidth, desiredHeight)
    }
}
