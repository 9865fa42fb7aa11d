package com.talralor.haiv2.base.ktx

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import d7.e_2
import e7.j_2

class DrawableRequestListener(val mode: Int) : e_2<Drawable> {
    override fun a(
        drawable: Drawable,
        model: Any,
        target: j_2<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ) {
        when (mode) {
            // The result of onResourceReady is discarded here.
            0 -> onResourceReady(drawable, model, dataSource)
            else -> onResourceReady(drawable, model, dataSource)
        }
    }

    /**
     * Does nothing in any mode.
     */
    override fun b(target: j_2<Drawable>) {
        when (mode) {
            0 -> return
            else -> return
        }
    }

    /**
     * Returns false in every mode.
     */
    fun onResourceReady(drawable: Drawable, model: Any, dataSource: DataSource): Boolean =
        when (mode) {
            0 -> false
            else -> false
        }
}
