package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.challenge.ExpandTextPreDrawListener

/**
 * The tappable "more" of a story text cut to three lines (kind 2): a tap shows the whole text.
 * Drawn in the text's own colour, not underlined.
 */
class MoreTextSpan(private val owner: Any, private val kind: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        when (kind) {
            2 -> {
                val listener = owner as ExpandTextPreDrawListener
                listener.view.text = listener.content
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
