package app.avatar

import androidx.fragment.app.FragmentActivity
import app.log.ImageCompressTask
import app.log.ThreadPoolManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class UploadAvatarLambda(
    private val images: List<*>,
    private val activity: FragmentActivity,
    private val uploader: AvatarScanViewModel
) {
    /**
     * Compression finishes on the CPU pool before ImageCompressCoroutine gets its result on the IO pool,
     * so upload never starts on uncompressed images.
     */
    suspend operator fun invoke() {
        // Compress images
        val compressed = withContext(ThreadPoolManager.cpuThreadPool.asCoroutineDispatcher()) {
            val uris = withContext(Dispatchers.Default, ImageCompressTask(200, activity, images))
            uris
        }

        // Upload
        withContext(ThreadPoolManager.ioThreadPool.asCoroutineDispatcher()) { ImageCompressCoroutine(uploader, images as List<android.net.Uri>, compressed, activity).run() }
    }
}
