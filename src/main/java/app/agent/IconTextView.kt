/*
 * Builds a horizontal row of an m3_2.t(18) square icon, pushed down by m3_2.t(13), and a padded
 * 14sp text view, then styles both from the theme. Theme values are read once at construction;
 * afterwards the public setters change the text, its color, the icon and the row's background
 * directly.
 */
package app.agent

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.core.ThemeAttrs
import com.google.android.gms.internal.measurement.m3_2

class IconTextView(context: Context) : LinearLayout(context, null, 0) {
    @JvmField
    val iconView: ImageView = ImageView(context)
    @JvmField
    val textView: TextView = TextView(context)

    init {
        orientation = HORIZONTAL

        val params = MarginLayoutParams(
            m3_2.t(18),
            m3_2.t(18)
        ).apply {
            setMargins(0,
                m3_2.t(13), 0, 0)
        }
        iconView.layoutParams = params

        val textParams = MarginLayoutParams(
            MarginLayoutParams.WRAP_CONTENT,
            MarginLayoutParams.WRAP_CONTENT
        )

        textView.setPadding(
            m3_2.t(10),
            m3_2.t(10),
            m3_2.t(10),
            m3_2.t(10))
        textView.layoutParams = textParams
        // Line height becomes 1.5 times the normal spacing plus m3_2.t(0) extra.
        textView.setLineSpacing(m3_2.t(0).toFloat(),1.5f)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        addView(iconView)
        addView(textView)

        // With no AttributeSet and no default style, values come only from the context's theme,
        // looked up by their position in ThemeAttrs.sizeAttrs.
        val typedArray = context.obtainStyledAttributes(null, ThemeAttrs.sizeAttrs ,0, 0)

        try {
            // Missing values fall back to empty text, white text, no icon and a transparent
            // background.
            val text = typedArray.getString(1) ?:""
            val textColor = typedArray.getColor(0,Color.WHITE)
            val backgroundDrawable = typedArray.getDrawable(3)
            val backgroundColor = typedArray.getColor(2,Color.TRANSPARENT)

            setText(text)
            setTextColor(textColor)
            setCheckDrawable(backgroundDrawable)
            setViewBackgroundColor(backgroundColor)
        }finally {
            // Recycling in finally releases the TypedArray even if one of the setters throws.
            typedArray.recycle()
        }

    }

    fun setText(text: CharSequence?) {
        textView.text = text
    }

    fun setViewBackgroundColor(color: Int) {
        setBackgroundColor(color)
    }

    fun setTextColor(color: Int) {
        textView.setTextColor(color)
    }

    fun setCheckDrawable(drawable: Drawable?) {
        iconView.setImageDrawable(drawable)
    }
}
