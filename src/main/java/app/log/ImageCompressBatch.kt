/*
 * Compresses several images at once: it starts one ImageCompressor per URI as an async job in the
 * caller's scope and collects the results.
 */
package app.log

import android.content.Context
import android.net.Uri
import com.talralor.haiv2.create.data.ImgInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ImageCompressBatch(private val maxSizeKb: Int, private val context: Context, private val uris: List<Uri>) {

    suspend fun compressAll(scope: CoroutineScope): List<ImgInfo> {
        val result = ArrayList<ImgInfo>()
        uris
            .map {
                scope.async {
                    ImageCompressor(context, it, maxSizeKb).compress()
                }
            }.awaitAll()
            .forEach { result.add(it) }
        return result
    }
}
