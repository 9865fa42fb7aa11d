/*
 * Bridges a Glide image load to a suspended caller by resuming the fragment's continuation with
 * true on success and false on failure.
 */
package app.log

import android.graphics.drawable.Drawable
import app.codec.CharacterFragment
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.coroutines.resume

class GlideContinuationListener(private val continuation: CharacterFragment?) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // A continuation can be resumed only once, so each listener should serve a single request;
        // a null fragment or null continuation skips the resume.
        continuation?.continuation?.resume(true)
        // Returning false lets Glide carry on with its normal handling of the result.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        continuation?.continuation?.resume(false)
        return false
    }
}
