/*
 * Uploads the first compressed image under a key built from momentId and the current time, stores
 * the value returned by upload() as the view model's imageKey, and then calls loadMoments. The
 * upload callback is ViewModelCallbackLambda mode 6, which falls to that class's default branch
 * and clears isGenerating.
 */
package app.moment.adapter

import app.upload.UploadRequestBuilder
import app.upload.Uploader
import com.talralor.haiv2.create.data.ImgInfo
import kotlinx.coroutines.CoroutineScope

/**
 * 创建 Roleplay 上传图片
 */
class UploadImageLambda(private val viewModel: MomentRequestViewModel, private val images: List<ImgInfo>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.imageKey = Uploader(UploadRequestBuilder().apply {
            // Joins momentId and the current millis, e.g. momentId 42 gives
            // resource/custom_moments/42_<millis>.jpg.
            key = ("resource/custom_moments/"
                    + viewModel.momentId
                    + "_"
                    + System.currentTimeMillis()
                    + ".jpg")
            // Only images[0] is uploaded; GenerateMomentLambda has already checked that its
            // compressPath is not blank.
            filePath = images[0].compressPath!!
            isPublic = true
            callback = ViewModelCallbackLambda(viewModel, 6)
        }).upload()
        viewModel.loadMoments()
    }
}
