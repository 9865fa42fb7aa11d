/*
 * Clickable text span that forwards clicks to a lambda and draws without an underline, optionally
 * in a new colour.
 */
package app.spans

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickSpan(
    private val color: Int,
    private val listener: (View) -> Unit
) : ClickableSpan() {
    //是否显示下划线
    private val underlined = false

    override fun onClick(widget: View) {
        listener.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underlined
        // Passing -1 leaves the link colour from super in place; -1 is the same int as
        // Color.WHITE.
        if (color != -1)
            ds.color = color
    }
}
