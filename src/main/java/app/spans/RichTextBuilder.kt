/*
 * Builds styled text piece by piece. Each append adds plain text and, if a style lambda is given,
 * applies the spans that lambda set on a fresh SpanStyleHolder to just that piece.
 */
package app.spans

import android.text.SpannableStringBuilder
import android.text.Spanned

class RichTextBuilder {
    val builder = SpannableStringBuilder()

    /** The built text, under the name the popups and view holders read it. */
    val spannable: SpannableStringBuilder get() = builder

    fun append(
        text: String,
        style: ((holder: SpanStyleHolder) -> Any?)? = null
    ) {
        val start = builder.length
        builder.append(text)
        style?.also {
            val holder = SpanStyleHolder()
            // The lambda's return value is ignored; only the spans it sets on the holder take
            // effect.
            style.invoke(holder)
            val end = builder.length
            holder.foregroundColorSpan?.let {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from inheriting this piece's
                // style.
                builder.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.styleSpan?.let {
                builder.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.clickSpan?.let {
                builder.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.imageSpan?.let {
                // The image covers only the first character of the piece, so the appended text
                // needs at least one character.
                builder.setSpan(it, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.sizeSpan?.let {
                builder.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.customSpan?.let {
                builder.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        }
    }

}
