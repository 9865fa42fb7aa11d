package app.follow

import android.widget.TextView
import app.spans.SpanStyleHolder
import com.talralor.haiv2.R

/**
 * Span style of one rich-text segment shown in [textView]: kind 0 a bold 16 dp number (the count
 * of a follow statistic), kind 1 the diamond icon in place of the segment's first character.
 */
class TextStyleLambda(private val textView: TextView, private val kind: Int) : (SpanStyleHolder) -> Unit {
    override fun invoke(holder: SpanStyleHolder) {
        when (kind) {
            0 -> {
                holder.setBold(true)
                holder.setTextSize(16)
            }
            else -> holder.setImage(textView.context, R.drawable.ic_diamond)
        }
    }
}
