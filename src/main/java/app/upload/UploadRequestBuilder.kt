package app.upload

/**
 * What one S3 upload needs, for Uploader: the object key, the local file, whether the object is
 * public-read (not by default), and the callback told of a failed transfer.
 */
class UploadRequestBuilder {
    var key: String? = null

    var path: String? = null

    /**
     * The local file under the name some callers use; the same value as [path].
     */
    var filePath: String?
        get() = path
        set(value) {
            path = value
        }

    var isPublic = false

    var callback: ((Exception) -> Unit)? = null
}
