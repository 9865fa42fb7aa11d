package app.upload

/**
 * A convenience class to encapsulate the key, path and callbackLambda
 * for an upload to S3. When successful it returns the key.
 *
 * @param key key to store the file in S3
 * @param path path for the file to be uploaded
 * @param callback the callback lambda, invoked with the exception when the upload fails
 */
class PathOperationLambda(
    private val key: String,
    private val path: String,
    private val callback: ((Any?) -> Unit)?) {
    /**
     * Suspends until the transfer completes, then returns the key. isPublic is not set here, so
     * the builder's default applies.
     */
    suspend fun run() : String {
        return Uploader(
            UploadRequestBuilder().apply {
                key = this@PathOperationLambda.key
                path = this@PathOperationLambda.path
                callback = this@PathOperationLambda.callback
            }
        ).upload()
    }
}
