/*
 * Preloads image URLs into Glide's caches, either at a given size or with a listener that reports
 * the outcome to a CharacterFragment.
 */
package app.log

import android.content.Context
import app.codec.CharacterFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy

class CharacterWaitHolder(context: Context) {
    val glide: RequestManager = Glide.with(context)

    fun loadSized(w: Int, h: Int, url: String) {
        glide.load(url).diskCacheStrategy(DiskCacheStrategy.ALL).preload(w, h)
    }

    fun loadWithListener(url: String, characterFragment: CharacterFragment) {
        // Preloads at the original size; GlideContinuationListener resumes the fragment's waiting
        // continuation on success or failure.
        glide.load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(GlideContinuationListener(characterFragment)).preload()
    }
}
