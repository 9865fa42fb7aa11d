/*
 * Prepares and starts the upload of the scan photos. It pairs each original URI with the
 * compressed path at the same index into the view model's imagePaths, then passes the upload
 * paths, user id, view model scope and that list to AWSManager.uploadLoraFiles, with a
 * FlowCallback for the result.
 */
package app.avatar

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.ui.actions.ActionLambda
import callbacks.FlowCallback
import com.bumptech.glide.e_2
import com.google.firebase.messaging.r_2
import com.talralor.haiv2.aws.AWSManager
import com.talralor.haiv2.create.data.ImgInfo

class ImageCompressCoroutine(private val viewModel: AvatarScanViewModel,private val paths:List<Uri>,private val compressedPaths:List<ImgInfo>,private val activity:FragmentActivity){suspend fun run(){
        val compressPaths = AvatarScanViewModel.toCompressPaths(this.viewModel, this.compressedPaths)
        val imgData = this@ImageCompressCoroutine.viewModel.imagePaths
        imgData.clear()

        // Pairing relies on index order, so it is skipped on a count mismatch. imagePaths then
        // stays empty, and UploadResultHandler can map no rejected image back to a slot.
        if (this@ImageCompressCoroutine.paths.size == compressPaths.size) {
            var j = 0
            val kIter = this@ImageCompressCoroutine.paths.iterator()
            while (kIter.hasNext()) {
                val imgUri = kIter.next()
                imgData.add(ImgInfo(imgUri, compressPaths[j]))
                j++
            }
        }

        val manager = AWSManager
        val uploadPaths = AvatarScanViewModel.toCompressPaths(this@ImageCompressCoroutine.viewModel, this@ImageCompressCoroutine.compressedPaths)
        val scope = e_2.w(this@ImageCompressCoroutine.viewModel)
        val userId: String = r_2.p().q()
        manager.uploadLoraFiles(uploadPaths, userId, scope, imgData, ActionLambda.uploadAction, FlowCallback(this@ImageCompressCoroutine.viewModel, 6, this@ImageCompressCoroutine.activity))
    }
}
