/*
 * Handles an upload outcome chosen by kind. Kind 0 takes an ApiResponse from a failed face scan:
 * it clears loading, logs Face_Scan_Fail and, only for response code 40004, removes the slots
 * whose images the server listed as invalid, then posts true to scanResult. Any other kind treats
 * the argument as an AppException, clears loading and logs its mapped message.
 */
package app.avatar

import analytics.Analytics
import android.net.Uri
import android.util.SparseArray
import app.core.AppLogger
import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.base.net.AppException
import com.talralor.haiv2.bean.CommonResponseBody
import com.talralor.haiv2.create.data.ErrorImgPath
import com.talralor.haiv2.create.data.ImgInfo
import error.ErrorMapper

class UploadResultHandler(private val viewModel:AvatarScanViewModel,private val kind:Int):(Any)->Unit{

        override fun invoke(p1:Any){
            when (kind) {
            0 -> {
            val response = p1 as ApiResponse<*>
            viewModel.setLoading(false)
            Analytics.logEvent(Analytics.eventOf("Face_Scan_Fail"))
            // For any other response code, only loading is cleared and the event is logged;
            // scanResult is not posted.
            if (response.responseCode == 40004) {
                val responseData = response.responseData as CommonResponseBody?
                val invalidList: List<ErrorImgPath>? = responseData?.invalid_images
                val removeSlots: MutableList<Int> = ArrayList()
                val loraImages: List<ImgInfo> = viewModel.imagePaths
                val scanSlots: SparseArray<*> = viewModel.scanSlots
                if (invalidList != null) {
                    val invalidIterator = invalidList.iterator()

                    while (invalidIterator.hasNext()) {
                        val invalidImg: ErrorImgPath = invalidIterator.next()
                        val localIterator: Iterator<ImgInfo> = loraImages.iterator()

                        while (localIterator.hasNext()) {
                            val localImg: ImgInfo = localIterator.next()
                            // Each invalid path is matched to an ImgInfo key, then to the slot
                            // whose stored string parses to that ImgInfo's originPath. The break
                            // keeps one slot per matched image. Example: if the match points to
                            // slot 2, slot 2 is queued, so findFirstEmptySlot later returns 2.
                            if (invalidImg.path == localImg.key) {
                                for (i in 0 until scanSlots.size()) {
                                    val imageUrl: String = scanSlots.valueAt(i) as String
                                    val localOriginImageUri: Uri = Uri.parse(imageUrl)
                                    if (localOriginImageUri == localImg.originPath) {
                                        removeSlots.add(scanSlots.keyAt(i))
                                        break
                                    }
                                }
                            }
                        }
                    }
                }

                // Removal waits until the scan ends, because keyAt and valueAt are index-based and
                // removing entries mid-loop would shift the positions.
                val removeIterator: Iterator<Int> = removeSlots.iterator()

                while (removeIterator.hasNext()) {
                    scanSlots.remove(removeIterator.next())
                }

                viewModel.scanResult.postValue(true)
                return
            }
        }

            else -> {
        val error: AppException = p1 as AppException
        viewModel.setLoading(false)
        AppLogger.error(ErrorMapper.toMessage(error), this.viewModel.tag, 0)
    }
        }
    }
}
