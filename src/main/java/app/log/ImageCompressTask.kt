package app.log

import android.content.Context
import android.net.Uri
import com.talralor.haiv2.create.data.ImgInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Compresses the image uris (each a Uri) to at most [maxSizeKb] each, as a coroutine block; the
 * results keep the order of [uris] (see ImageCompressBatch).
 */
class ImageCompressTask(
    private val maxSizeKb: Int,
    private val context: Context,
    private val uris: List<*>
) : suspend (CoroutineScope) -> List<ImgInfo> {
    override suspend fun invoke(scope: CoroutineScope): List<ImgInfo> {
        return ImageCompressBatch(maxSizeKb, context, uris.map { it as Uri }).compressAll(scope)
    }
}
