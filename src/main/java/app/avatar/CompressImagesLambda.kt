/*
 * Compresses the images the user picked, records which ones succeeded, and uploads the full set
 * only if every image compressed. Each pending LocalMedia is turned into a Uri and compressed on
 * the CPU pool. Successes go into uploadedPaths, and failures are removed from pendingPaths.
 * uploadResult is then posted and loading is cleared. If no image failed, the files are uploaded
 * on the IO pool and the returned URLs are sent to AvatarApi with uploadKey. A 40004 error removes
 * the images the server rejected from pendingPaths and posts uploadResult again.
 */
package app.avatar

import android.app.Activity
import android.net.Uri
import android.util.Log
import androidx.fragment.app.u0_2
import analytics.Analytics
import app.api.AvatarApi
import app.core.AppLogger
import app.encoding.EncodingModeBase
import app.log.ImageCompressTask
import app.log.ThreadPoolManager
import state.AvatarState
import com.google.common.collect.m1_2
import com.talralor.haiv2.aws.AWSManager
import com.talralor.haiv2.bean.CommonResponseBody
import com.talralor.haiv2.create.data.ImgInfo
import com.talralor.haiv2.create.data.LoraImageList
import com.talralor.haiv2.create.data.Url
import com.talralor.haiv2.login.data.model.UserInfoBean
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class CompressImagesLambda(
    private val viewModel: AvatarUploadViewModel,
    private val activity: Activity
) {
    /**
     * The steps run in a fixed order: compression must finish before any paths are read, and the
     * upload starts only after every index has been checked.
     */
    suspend operator fun invoke() {
        val compressionDispatcher = ThreadPoolManager.cpuThreadPool.asCoroutineDispatcher()

        // Build list of source Uris
        val sourceUriList = run {
            val list = ArrayList<Uri>()
            for (i in viewModel.pendingPaths.indices) {
                val p: LocalMedia = viewModel.pendingPaths[i]
                // sourcePath picks which file of the LocalMedia is sent, so the Uri order here
                // matches pendingPaths.
                list.add(Uri.parse(sourcePath(p)))
            }
            list
        }

        val compressedList = withContext(compressionDispatcher) {
            withContext(Dispatchers.Default, ImageCompressTask(200, activity, sourceUriList))
        }

        // resultPathArray is read by the same index as sourceUriList, so it must hold at least as
        // many entries, or the loop below throws.
        val resultPathArray = viewModel.toCompressPaths(compressedList)
        // Clearing first means uploadedPaths holds only this run's successful images.
        viewModel.uploadedPaths.clear()

        var allValid = true
        for (i in sourceUriList.indices) {
            val uri = sourceUriList[i]
            // A blank result path marks an image that failed to compress.
            if (resultPathArray[i].isNotBlank()) {
                viewModel.uploadedPaths.add(ImgInfo(uri, resultPathArray[i]))
            } else {
                allValid = false
                // Remove by matching path string
                val pending = viewModel.pendingPaths.iterator()
                while (pending.hasNext()) {
                    val p = pending.next()
                    if (Uri.parse(sourcePath(p)) == uri) {
                        pending.remove()
                    }
                }
            }
        }

        // This is posted before the validity check, so observers are notified whether or not the
        // upload goes ahead.
        viewModel.uploadResult.postValue(true)

        // A single failed image stops the whole upload; the list has already been trimmed for the
        // user to retry.
        if (!allValid) {
            viewModel.setLoading(false)
            return
        }

        withContext(ThreadPoolManager.ioThreadPool.asCoroutineDispatcher()) {
            val paths = viewModel.toCompressPaths(compressedList)
            val uid = com.google.firebase.messaging.r_2.p().q()
            AWSManager.uploadLoraFiles(
                paths,
                uid,
                com.bumptech.glide.e_2.w(viewModel),
                viewModel.uploadedPaths
            ) { urls ->
                AppLogger.debug(urls.toString(), viewModel.tag)
                // Each returned string is wrapped as a Url for the LoraImageList request body.
                val uploadUrlList = ArrayList<Url>()
                for (element in urls) uploadUrlList.add(Url(element))
                m1_2.h0(
                    viewModel,
                    {
                        u0_2.k(
                            AvatarApi::class.java
                        ).uploadLoraImages(LoraImageList(uploadUrlList, viewModel.uploadKey))
                    },
                    { data ->
                        viewModel.setLoading(false)
                        AppLogger.debug("success!!!", viewModel.tag)
                        Analytics.logEvent(Analytics.newEvent("Face_Upload_Success"))
                        // loraStatus is set only when user info is present; a null value is
                        // skipped.
                        val userInfo = com.google.firebase.messaging.r_2.p().f as UserInfoBean?
                        if (userInfo != null) userInfo.loraStatus = 1
                        // The next screen starts before this activity finishes, and needRefresh is
                        // set last.
                        EncodingModeBase.start(activity)
                        activity.finish()
                        AvatarState.needRefresh = true
                    },
                    { err ->
                        viewModel.setLoading(false)
                        Analytics.logEvent(Analytics.newEvent("Face_Upload_Fail"))
                        // Only code 40004 is handled further; other errors just clear loading and
                        // log the failure event.
                        if (err.responseCode == 40004) {
                            val errorData = err.responseData as CommonResponseBody?
                            val invalidImages = errorData?.invalid_images
                            val list = viewModel.pendingPaths
                            val tag = viewModel.tag
                            if (invalidImages != null) {
                                for (invalidImg in invalidImages) {
                                    for (info in viewModel.uploadedPaths) {
                                        // A rejected server path is matched to an ImgInfo key, and
                                        // that entry's originPath is then matched back to pending
                                        // entries by Uri.
                                        if (info.key == invalidImg.path) {
                                            val removeIt = list.iterator()
                                            while (removeIt.hasNext()) {
                                                val item = removeIt.next()
                                                if (Uri.parse(sourcePath(item)) == info.originPath) {
                                                    removeIt.remove()
                                                    Log.d(tag, "removeInvalidImages: " + info.originPath)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            Log.d(tag, "removeInvalidImages:result= $list")
                            // Posting again lets the observer show the reduced pending list.
                            viewModel.uploadResult.postValue(true)
                        }
                    },
                    androidx.datastore.core.q_2(viewModel, 15),
                    true,
                    false
                )
            }
        }
    }

    /**
     * Example: with isCut true and isCompressed false, cutPath is used. If isCompressed is true,
     * compressPath is used whatever isCut is. Otherwise path is used.
     */
    private fun sourcePath(p: LocalMedia): String? =
        if (p.isCut && !p.isCompressed) p.cutPath
        else if (p.isCompressed || (p.isCut && p.isCompressed)) p.compressPath
        else p.path
}
