/*
 * Glide bitmap transformation that cuts a square from the source, paints it as a circle through a
 * bitmap shader and, when the width is positive, strokes a border ring over it. The stroke width
 * is the dp value times the display density. The circle is shrunk by half that stroke so the ring
 * stays inside the square. The cache key, equals and hashCode depend only on borderWidth and
 * borderColor, so Glide's caches treat instances with the same pair as interchangeable.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import java.security.MessageDigest

import kotlin.math.absoluteValue
import kotlin.math.min

import com.bumptech.glide.load.Key

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

class CircleWithBorderTransformation(
    context: Context,
    private val borderWidth: Float,  // in dp
    private val borderColor: Int
) : BitmapTransformation() {

    private val densityInt = context.resources.displayMetrics.density
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = borderColor
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = borderWidth * densityInt
        isAntiAlias = true
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(("CircleWithBorderTransformation$borderWidth$borderColor").toByteArray(Key.CHARSET))
    }

    public override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val size = min(toTransform.width, toTransform.height)
        // The square crop starts at the smaller of 10% of the long side and this centring offset.
        // For 400x300, size is 300, xOffset is 50 and 10% is 40, so the crop starts at x=40.
        val xOffset = (toTransform.width - size).absoluteValue / 2 // center
        val yOffset = (toTransform.height - size).absoluteValue / 2 // center
        val paddingHorizontal = 0.1

        val squareBitmap =
            if (toTransform.width >= toTransform.height) {
                Bitmap.createBitmap(
                    toTransform,
                    min((toTransform.width * paddingHorizontal).toInt(), xOffset),
                    0, size, size
                )
            } else {
                Bitmap.createBitmap(
                    toTransform,
                    0,
                    min((toTransform.height * paddingHorizontal).toInt(), yOffset), size, size
                )
            }

        // Reuses a pooled ARGB_8888 bitmap of the output size when one is available, and otherwise
        // allocates a new one.
        var bitmap = pool.get(size, size, Bitmap.Config.ARGB_8888)
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        }

        val canvas = Canvas(bitmap)
        val paint = Paint().apply {
            shader = BitmapShader(squareBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            isAntiAlias = true
        }

        // draw circle
        val cx = size / 2f
        val cy = size / 2f
        val radius = size / 2f
        // Example: size 300 and borderWidth 2 at density 3 give a 6 px stroke and a radius of 147,
        // so the ring spans 144 to 150 px and touches the edge.
        canvas.drawCircle(cx, cy, radius - (borderWidth * densityInt) / 2, paint)

        // draw border．
        if (borderWidth > 0) {
            canvas.drawCircle(cx, cy, radius - (borderWidth * densityInt) / 2, borderPaint)
        }

        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CircleWithBorderTransformation
        if (borderWidth != other.borderWidth) return false
        if (borderColor != other.borderColor) return false
        return true
    }

    override fun hashCode(): Int {
        var result = borderColor.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + javaClass.name.hashCode()
        return result
    }
}
