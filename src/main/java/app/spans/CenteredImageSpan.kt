/*
 * Draws a drawable span vertically centred on the surrounding text and shifted right by m3_2.t(2).
 * getSize reserves that width and stretches the line metrics to the image height. draw then places
 * the image around the same text centre.
 */
package app.spans

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan
import com.google.android.gms.internal.measurement.m3_2

class CenteredImageSpan(context: Context, resourceId: Int) : ImageSpan(context, resourceId) {
    
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = drawable
        canvas.save()
        
        // 获取文字的高度
        val fontMetrics = paint.fontMetricsInt
        // With ascent -40 and descent 10 the height is 50, so the centre below works out to y + 10
        // - 25 = y - 15.
        val fontHeight = fontMetrics.descent - fontMetrics.ascent
        
        // 计算图片和文字的中心对齐位置
        val centerY = y + fontMetrics.descent - fontHeight / 2
        // Treats bounds.bottom as the height, which assumes the bounds start at zero.
        val drawableHeight = drawable.bounds.bottom
        
        // 将图片移动到中心对齐位置
        val translateY = centerY - drawableHeight / 2
        
        canvas.translate(x + m3_2.t(2), translateY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
    
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val drawable = drawable
        val rect = drawable.bounds
        
        if (fm != null) {
            // 获取文字的高度信息
            val fontMetrics = paint.fontMetricsInt
            val lineHeight = fontMetrics.descent - fontMetrics.ascent
            
            // 使文字行高与图片高度一致
            val imageHeight = rect.bottom - rect.top
            // With ascent -40 and descent 10 the centre is -15, so a 60-pixel image gives an
            // ascent of -45 and a descent of 15.
            val centerY = fontMetrics.ascent + lineHeight / 2
            
            fm.ascent = centerY - imageHeight / 2
            fm.descent = centerY + imageHeight / 2
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        
        return rect.right + m3_2.t(2)
    }
}
