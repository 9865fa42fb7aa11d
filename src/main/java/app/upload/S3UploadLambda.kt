package app.upload

/**
 * A convenience class to encapsulate the key, file path and callbackLambda
 * for a publicly readable upload to S3
 *
 * @param key key for the s3 store
 * @param path path for the file to be uploaded
 * @param callback the callback lambda, invoked with the exception when the upload fails
 */
class S3UploadLambda(
    private val key: String,
    private val path: String,
    private val callback: ((Any?) -> Unit)?) {
    /**
     * Suspends until the transfer completes, then returns the key. Unlike PathOperationLambda,
     * this upload gets public-read access.
     */
    suspend fun run() : String {
        return Uploader(
            UploadRequestBuilder().apply {
                key = this@S3UploadLambda.key
                path = this@S3UploadLambda.path
                isPublic = true
                callback = this@S3UploadLambda.callback
            }
        ).upload()
    }
}
