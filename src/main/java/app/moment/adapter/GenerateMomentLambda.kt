package app.moment.adapter

import android.content.Context
import app.log.ThreadPoolManager
import app.log.ToastHelper as ToastUtils
import kotlinx.coroutines.withContext
import com.talralor.haiv2.create.data.ImgInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * 创建 Roleplay 的生成 Moment 事件
 */
class GenerateMomentLambda(private val viewModel: MomentRequestViewModel,
                           private val context: Context): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set first so repeated Next taps don't start a second generation while this runs.
        viewModel.isGenerating = true
        val images = withContext(
            ThreadPoolManager.cpuThreadPool.asCoroutineDispatcher(),
            LocalMediaResolveLambda(viewModel, context)
        ) as List<ImgInfo>
        // A blank compressPath means the picture couldn't be processed: loading and isGenerating are
        // reset so the user can retry.
        if (images[0].compressPath.isNullOrBlank()) {
            viewModel.setLoading(false)
            viewModel.isGenerating = false
            ToastUtils.showShort("Please reselect picture!")
            return
        }
        withContext(
            ThreadPoolManager.ioThreadPool.asCoroutineDispatcher(),
            UploadImageLambda(viewModel, images)
        )
    }
}
