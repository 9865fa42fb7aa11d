package styles

import app.spans.SpanStyleHolder
import app.ui.actions.ActionLambda

/** Span styles for RichTextBuilder.append, by what they mark. */
object SpanStyles {
    /** A call to action after plain text (" View now"): the link blue. */
    @JvmField
    val HIGHLIGHT: (SpanStyleHolder) -> Any? = ActionLambda.applyBlueStyle
}
