/*
 * Draws one tab indicator around a point on a canvas, invoked as a function of (x, y). In circle
 * mode it paints a dot, optionally with a stroke ring, shifted by the indicator's offsets unless
 * gravity is centred both ways. Otherwise it either draws the icon, when text is off, null or not
 * exactly one character, or draws a circle sized by the text, and then draws the text itself.
 * Every colour, stroke and style change goes through the one Paint from config.paint(), so each
 * draw sets the colour it needs first.
 */
package app.tablayout

import android.graphics.Canvas
import android.graphics.Paint
import android.view.Gravity
import android.view.View

class IndicatorDrawCallback(
    private val indicatorConfig: IndicatorConfig,
    private val tabIndicator: TabIndicatorState,
    private val canvas: Canvas,
    private val left: Float,
    private val top: Float,
    private val right: Float,
    private val bottom: Float
) : (Int, Int) -> Unit {
    override fun invoke(x: Int, y: Int) {
        val config = this.indicatorConfig

        when {
            config.isCircleMode() -> {
                // 画圆点
                config.paint().color = config.dotColor

                var drawX = x.toFloat()
                var drawY: Float

                //判定位置
                val gravity = tabIndicator.gravity
                // The gravity is resolved for a left-to-right layout, then masked to its
                // horizontal bits so it can be compared with CENTER_HORIZONTAL.
                var absoluteGravity: Int = Gravity.getAbsoluteGravity(gravity, View.LAYOUT_DIRECTION_LTR)
                absoluteGravity = absoluteGravity and Gravity.HORIZONTAL_GRAVITY_MASK

                // Offsets apply unless the gravity is exactly CENTER_VERTICAL and
                // CENTER_HORIZONTAL. For example, Gravity.CENTER keeps x and y unchanged, while
                // TOP|END adds offsetX and offsetY.
                when {
                    ((gravity and Gravity.VERTICAL_GRAVITY_MASK) != Gravity.CENTER_VERTICAL || absoluteGravity != Gravity.CENTER_HORIZONTAL) -> {
                        // 加上偏移量
                        drawX += tabIndicator.offsetX
                        drawY = y.toFloat()
                        drawY += tabIndicator.offsetY
                    }
                    else -> {
                        // 水平垂直都居中时不加偏移
                        drawX = x.toFloat()
                        drawY = y.toFloat()
                    }
                }
                config.paint().color = config.dotColor
                // 绘制圆点
                canvas.drawCircle(drawX, drawY, config.radius, config.paint())

                // The ring is drawn only with a positive width and a non-zero colour. The shared
                // paint's width and style are restored afterwards because later fills and text
                // reuse the same Paint.
                if (config.strokeWidth > 0 && config.strokeColor != 0) {
                    // 绘制边框
                    val strokeBackup = config.paint().strokeWidth
                    val styleBackup = config.paint().style
                    config.paint().color = config.strokeColor
                    config.paint().strokeWidth = config.strokeWidth.toFloat()
                    config.paint().style = Paint.Style.STROKE
                    canvas.drawCircle(drawX, drawY, config.radius, config.paint())
                    config.paint().strokeWidth = strokeBackup
                    config.paint().style = styleBackup
                }
            }

            else -> {
                // 画text文本
                config.paint().color = config.textColor
                // 相对居中位置
                var textX: Float = x - left / 2f
                var textY: Float = y + top / 2f

                val l = tabIndicator.indicatorLeft
                val t = tabIndicator.indicatorTop
                // run lets return@run skip the backdrop circle, so the icon and the circle are
                // exclusive. The text below is still drawn in both cases whenever it is non-null.
                run {
                    if (!config.useText || config.text == null || config.text!!.length != 1) {
                        val icon = config.icon
                        if (icon != null) {
                            // Bounds start at the indicator's left and top and extend by right and
                            // bottom, which are used as width and height.
                            icon.setBounds(
                                l,
                                t,
                                (l + right).toInt(),
                                (t + bottom).toInt()
                            )
                            icon.draw(canvas)
                        }
                        return@run
                    }
                    if (config.dotColor != 0) {
                        config.paint().color = config.dotColor
                        // The radius is half the larger of the text's width and height, so the
                        // circle spans the single character.
                        canvas.drawCircle(x.toFloat(), y.toFloat(), maxOf(
                            config.textWidth(),
                            config.textHeight()
                        ) / 2f, config.paint())
                    }
                }
                config.paint().color = config.textColor
                // Subtracting the descent lifts the baseline so the glyph's lower edge sits near
                // textY.
                config.text?.let { canvas.drawText(it, textX, textY - config.paint().descent(), config.paint()) }
            }
        }
    }
}
