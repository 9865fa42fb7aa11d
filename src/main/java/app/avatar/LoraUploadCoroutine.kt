/*
 * Builds a LoraImageList from the given URLs and the view model's scanKey, and returns
 * AvatarApi.uploadLoraImages' result unchanged.
 */
package app.avatar

import androidx.fragment.app.u0_2
import app.api.AvatarApi
import com.talralor.haiv2.create.data.LoraImageList

class LoraUploadCoroutine(private val paths: ArrayList<com.talralor.haiv2.create.data.Url>,
    private val viewModel: AvatarScanViewModel
) {
    suspend fun run(): Any {
        val fakeLoraApi = u0_2.k(AvatarApi::class.java) as AvatarApi
        val key = viewModel.scanKey
        val loraImageList = LoraImageList(paths, key)
        return fakeLoraApi.uploadLoraImages(loraImageList)
    }
}
