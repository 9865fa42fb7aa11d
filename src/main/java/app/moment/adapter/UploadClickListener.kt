/*
 * Click handler for the upload screen, where action picks the behavior: 0 logs a back event and
 * finishes the activity, 1 opens a single-image gallery picker, and any other value either
 * previews or creates a moment.
 */
package app.moment.adapter

import android.view.View
import com.luck.picture.lib.basic.PictureSelector
import imageengine.GlideEngine
import analytics.Analytics

class UploadClickListener(
    val fragment: UploadCreateMomentFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val params = Analytics.createEvent("Create_AIGenerate_1_back")
                params.addParam("uploadImage", "source")
                params.build().send()
                fragment.activity?.finish()
            }

            1 -> {
                // Request code 188 must match the one the fragment's onActivityResult checks, and
                // the picker returns as soon as one image is chosen.
                PictureSelector.create(fragment)
                    .openGallery(1)
                    .isDirectReturnSingle(true)
                    .setImageEngine(GlideEngine.instance)
                    .setMaxSelectNum(1)
                    .setImageSpanCount(4)
                    .isDisplayCamera(false)
                    .isSelectZoomAnim(true)
                    .forResult(188)
            }

            else -> {
                // The !! relies on momentId starting at 0L; a positive id means creation already
                // succeeded, so the tap opens the preview, while 0 retries creation with loading
                // shown.
                val momentId = fragment.mViewModel.momentId.value!!
                if (momentId > 0) {
                    fragment.openPreview()
                } else {
                    fragment.mViewModel.setLoading(true)
                    fragment.mViewModel.createMoment()
                }
            }
        }
    }

}
