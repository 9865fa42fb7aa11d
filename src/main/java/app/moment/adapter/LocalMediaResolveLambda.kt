/*
 * Compresses the view model's selected media on Dispatchers.IO by running ImageCompressTask with
 * 200, the context and the media path parsed as a Uri, and returns the result untyped.
 * GenerateMomentLambda casts that result to a List of ImgInfo, and selectedMedia must be set
 * before this runs.
 */
package app.moment.adapter

import android.content.Context
import android.net.Uri
import app.log.ImageCompressTask
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * 创建 Roleplay 处理上传的图片
 */
class LocalMediaResolveLambda(private val viewModel: MomentRequestViewModel,
                              private val context: Context): suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        return withContext(
            Dispatchers.IO,
            ImageCompressTask(
                200,
                context,
                listOf(Uri.parse(viewModel.selectedMedia?.path!!))
            )
        )
    }

}
