/*
 * Style presets that can be called directly as functions on a SpanStyleHolder. Each constant's
 * invoke forwards to its own applyStyle, which sets size, colour or bold on the holder.
 */
package app.text

import app.spans.SpanStyleHolder

enum class TextStyleAction : (SpanStyleHolder) -> Unit {
    TITLE_STYLE {
        override fun invoke(spanStyle: SpanStyleHolder) {
            applyStyle(spanStyle)
        }

        override fun applyStyle(holder: SpanStyleHolder) {
            holder.setTextSize(18)
            holder.setBold(true)
        }
    },

    SUBTITLE_STYLE {
        override fun invoke(spanStyle: SpanStyleHolder) {
            applyStyle(spanStyle)
        }

        override fun applyStyle(holder: SpanStyleHolder) {
            holder.setColor("#ffffff")
            holder.setBold(true)
        }
    },

    CAPTION_STYLE {
        override fun invoke(spanStyle: SpanStyleHolder) {
            applyStyle(spanStyle)
        }

        // Applies the same colour string and bold setting as SUBTITLE_STYLE.
        override fun applyStyle(holder: SpanStyleHolder) {
            holder.setColor("#ffffff")
            holder.setBold(true)
        }
    };

    // define a common method
    open fun applyStyle(holder: SpanStyleHolder) {}
}
