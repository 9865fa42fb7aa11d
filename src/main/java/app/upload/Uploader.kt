/*
 * Uploads a local file to a fixed S3 bucket through a shared TransferUtility and suspends until
 * the transfer ends. On the IO dispatcher, upload starts the transfer and hands the continuation
 * to an UploadTransferListener. The listener resumes it with the key on completion and cancels it
 * on failure or cancellation.
 */
package app.upload

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.talralor.haiv2.HaiApplication
import app.tablayout.SharedLambdas
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import java.io.File

class Uploader(builder: UploadRequestBuilder) {
    val key = builder.key
    val filePath = builder.path
    val callback = builder.callback
    val isPublic = builder.isPublic

    companion object {
        private val s3Client by lazy(SharedLambdas.createS3Client)

        /**
         * Created on the first upload and shared by every Uploader.
         */
        private val transferUtility by lazy {
            TransferUtility.builder()
                .context(HaiApplication.instance)
                .s3Client(s3Client as AmazonS3Client)
                .defaultBucket("example-bucket")
                .build()
        }
    }

    suspend fun upload() : String {
        return withContext(Dispatchers.IO) {
            // A null or blank key or path fails before any transfer starts.
            if (key.isNullOrBlank() || filePath.isNullOrBlank()) {
                throw IllegalStateException("upload file key=${key} or filePath=${filePath} "+" is null")
            }
            val transferObserver = transferUtility.upload(
                "example-bucket",
                key,
                File(filePath),
                if (isPublic) CannedAccessControlList.PublicRead else null
            )
            suspendCancellableCoroutine<String> { cont ->
                transferObserver.setTransferListener(UploadTransferListener(cont, this@Uploader))
                // Any cancellation of the waiting coroutine, including the one the listener
                // triggers, cancels the transfer by id and detaches the listener.
                cont.invokeOnCancellation {
                    transferUtility.cancel(transferObserver.id)
                    transferObserver.cleanTransferListener()
                }
            }
        }
    }
}
