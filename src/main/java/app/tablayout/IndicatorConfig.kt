package app.tablayout

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable

/**
 * How a tab's badge is drawn: an empty text gives a dot of [radius] in [dotColor] (with an
 * optional ring), otherwise the text in [textColor], or [icon] unless [useText] and the text is one
 * character.
 */
class IndicatorConfig : TabBadgeConfig() {
    var dotColor = Color.RED
    var radius = 8f
    var strokeWidth = 0
    var strokeColor = 0
    var textColor = Color.WHITE
    var textSize = 24f
    var useText = true
    var icon: Drawable? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun isCircleMode(): Boolean = text?.isEmpty() == true

    fun paint(): Paint {
        paint.textSize = textSize
        return paint
    }

    fun textWidth(): Float = text?.let { paint().measureText(it) } ?: 0f

    fun textHeight(): Float = paint().let { it.descent() - it.ascent() }
}
