/*
 * Collects the spans that one RichTextBuilder.append call will apply. Each setter replaces any
 * earlier span of its kind, so only the last call per kind takes effect.
 */
package app.spans

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.text.CustomSpan

class SpanStyleHolder {
    var foregroundColorSpan: ForegroundColorSpan? = null
    var styleSpan: StyleSpan? = null
    var clickSpan: ClickSpan? = null
    var imageSpan: CenteredImageSpan? = null
    var sizeSpan: AbsoluteSizeSpan? = null
    var customSpan: CustomSpan? = null

    /**
     * 设置文字加粗
     * @param value Boolean 是否加粗
     */
    fun setBold(value: Boolean) {
        // Passing false still yields a NORMAL StyleSpan rather than no span.
        styleSpan = StyleSpan(if (value) Typeface.BOLD else Typeface.NORMAL)
    }

    /**
     * 设置文字颜色
     * @param color String 颜色字符串
     */
    fun setColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        foregroundColorSpan = ForegroundColorSpan(Color.parseColor(color))
    }

    /**
     * 设置图片
     * @param context Context
     * @param resourceId Int 图片资源id
     */
    fun setImage(context: Context, resourceId: Int) {
        context.resources.getDrawable(resourceId, context.theme).apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
        imageSpan = CenteredImageSpan(context, resourceId)
    }

    /**
     * 设置文本大小
     * @param size Int 文字大小
     */
    fun setTextSize(size: Int) {
        // size语义：设置为绝对尺寸
        sizeSpan = AbsoluteSizeSpan(size, true)
    }

}
