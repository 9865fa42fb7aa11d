package app.moment.adapter

import com.talralor.haiv2.create.moment.UploadCreateMomentRequest

/**
 * 创建 Roleplay 上传图片路径给服务生成一个Moment数据
 */
class UploadMomentLambda(private val viewModel: MomentRequestViewModel) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        // Sends the uploaded image path held in imageKey to generate a custom moment.
        return viewModel.loader.value.generateMoment(
            UploadCreateMomentRequest(
                viewModel.momentId,
                viewModel.imageKey,
                "custom_moment"
            )
        )
    }
}
