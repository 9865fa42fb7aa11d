/*
 * A Glide bitmap transformation that clips an image to a rectangle whose four corners each have
 * their own radius, drawing the source through a shader onto a pooled bitmap of the same size.
 */
package com.talralor.haiv2.base.ktx

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

class RoundedCornersTransformation(
    val topLeft: Float,
    val topRight: Float,
    val bottomRight: Float,
    val bottomLeft: Float
) : BitmapTransformation() {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // All four radii go into the cache key, so radii 8, 8, 0, 0 yield
        // "corners_8.0_8.0_0.0_0.0" and differently rounded copies are cached apart.
        val str = "corners_${topLeft}_${topRight}_${bottomRight}_$bottomLeft"
        messageDigest.update(str.toByteArray(Charsets.UTF_8))
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val result: Bitmap = pool.get(
            toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888
        )
        // With ARGB_8888 and alpha enabled, pixels outside the rounded path stay transparent.
        result.setHasAlpha(true)

        val canvas = Canvas(result)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val path = Path()
        // Each corner gets equal x and y radii, in the clockwise order from top-left that
        // addRoundRect expects.
        val radii = floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft
        )
        path.addRoundRect(
            RectF(0f, 0f, toTransform.width.toFloat(), toTransform.height.toFloat()),
            radii,
            Path.Direction.CW
        )
        canvas.drawPath(path, paint)
        return result
    }
}
