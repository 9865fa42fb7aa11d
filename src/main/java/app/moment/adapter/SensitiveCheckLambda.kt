package app.moment.adapter

/**
 *  创建 Roleplay 检查上传的图片敏感信息
 */
class SensitiveCheckLambda(private val viewModel: MomentRequestViewModel) : suspend () -> Any? {
    /**
     * Checks the uploaded image, whose path is held in imageKey.
     */
    override suspend operator fun invoke(): Any? {
        return viewModel.loader.value.checkSensitive(mapOf("path" to viewModel.imageKey))
    }
}
