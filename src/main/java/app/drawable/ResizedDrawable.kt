package app.drawable

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * The drawable [resId] redrawn at [widthDp] x [heightDp] dp, so that this is its intrinsic size
 * (TextView's compound drawables with intrinsic bounds then show it at that size).
 */
fun createResizedDrawable(context: Context, resId: Int, widthDp: Int, heightDp: Int): Drawable? {
    val source = ContextCompat.getDrawable(context, resId) ?: return null
    val density = context.resources.displayMetrics.density
    val width = (widthDp * density + 0.5f).toInt()
    val height = (heightDp * density + 0.5f).toInt()
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    source.setBounds(0, 0, width, height)
    source.draw(Canvas(bitmap))
    return BitmapDrawable(context.resources, bitmap)
}
