/*
 * Shows an image scaled with CENTER_CROP and, when showBorder is set, strokes a rounded rectangle
 * over it after the image is drawn. Changing the flag triggers a redraw, and a click passes true
 * to the optional onItemClick callback.
 */
package app.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.R

class BorderedImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)  {
    /**
     * Half of the stroke width from m3_2.t(2). A stroke is centred on its path, so insetting the
     * rectangle by this amount keeps the whole stroke inside the view.
     */
    private val halfBorderWidth = m3_2.t(2).toFloat() / 2

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = resources.getColor(R.color.blue_66fb, null)
        strokeWidth = m3_2.t(2).toFloat()
        style = Paint.Style.STROKE
    }

    var showBorder: Boolean = false
        set(value) {
            field = value
            // 状态改变后重绘View
            invalidate()
        }

    var onItemClick: ((Boolean) -> Unit)? = null

    init {
        scaleType = ImageView.ScaleType.CENTER_CROP
        setOnClickListener {
            onItemClick?.invoke(true)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showBorder) {
            canvas.drawRoundRect(
                halfBorderWidth,
                halfBorderWidth,
                width - halfBorderWidth,
                height - halfBorderWidth,
                m3_2.t(8).toFloat(),
                m3_2.t(8).toFloat(),
                borderPaint
            )
        }
    }
}
