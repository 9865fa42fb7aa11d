package markdown

import android.widget.TextView
import app.bridelia.MarkdownRenderer

/** Shows markdown (bold, italics, lists ...) as styled text. */
fun TextView.setMarkdownText(markdown: String) {
    MarkdownRenderer.setMarkdownText(this, markdown)
}
