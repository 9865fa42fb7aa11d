/*
 * Listens to Glide drawable loads and never consumes them: both callbacks return false whatever
 * the mode, so Glide still sets the drawable on the target on success and runs its own failure
 * handling on error.
 */
package com.talralor.haiv2.base.ktx

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class DrawableRequestListener(val mode: Int) : RequestListener<Drawable> {
    override fun onResourceReady(
        drawable: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        when (mode) {
            // Both branches make the same call, and its result is discarded.
            0 -> onResourceReady(drawable, model, dataSource)
            else -> onResourceReady(drawable, model, dataSource)
        }
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        when (mode) {
            0 -> return false
            else -> return false
        }
    }

    fun onResourceReady(drawable: Drawable, model: Any, dataSource: DataSource): Boolean =
        when (mode) {
            0 -> false
            else -> false
        }
}
