/*
 * Glide bitmap transformation that crops the source to a square the same way the circle
 * transformation does, then draws it through a bitmap shader as a rounded rectangle that fills the
 * output. The corner radius is a fixed 8 scaled by the display density. The cache key, equals and
 * hashCode depend only on that fixed radius and the class, so every instance compares equal.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import java.security.MessageDigest

import kotlin.math.absoluteValue
import kotlin.math.min

import com.bumptech.glide.load.Key

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

class RoundedCornerTransformation(context: Context) :
    BitmapTransformation() {

    private val radius = 8f
    private val densityInt = context.resources.displayMetrics.density

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(("RoundedCornerTransformation$radius").toByteArray(Key.CHARSET))
    }

    public override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val size = min(toTransform.width, toTransform.height)
        val xOffset = (toTransform.width - size).absoluteValue / 2 // center
        val yOffset = (toTransform.height - size).absoluteValue / 2 // center
        val paddingHorizontal = 0.1

        // Landscape or square sources are cut horizontally and portrait ones vertically. The
        // offset is the smaller of 10% of the long side and half the excess, e.g. 300x500 gives
        // size 300 and y = min(50, 100) = 50.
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

        var bitmap = pool.get(size, size, Bitmap.Config.ARGB_8888)
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        }

        val canvas = Canvas(bitmap!!)
        val paint = Paint()
        paint.shader = BitmapShader(squareBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true

        val rectF = RectF(0f, 0f, squareBitmap.width.toFloat(), squareBitmap.height.toFloat())
        // At density 2 the corners get a 16 px radius, and the rectangle covers the whole
        // size-by-size square.
        canvas.drawRoundRect(rectF, radius * densityInt, radius * densityInt, paint)

        return bitmap


    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RoundedCornerTransformation
        if (radius != other.radius) return false
        return true
    }

    override fun hashCode(): Int {
        var result = radius.toInt()
        result = 31 * result + javaClass.name.hashCode()
        return result
    }

}
