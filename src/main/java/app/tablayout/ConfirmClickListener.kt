package app.tablayout

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.avatar.AvatarPhotoFragment
import app.avatar.CompressImagesLambda
import app.avatar.CreateAvatarFragment
import app.avatar.PhotoRotateCoroutine
import app.character.ImageCellLayout
import character.CharacterFragment2
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.lxj.xpopup.core.BasePopupView
import com.talralor.haiv2.base.util.popup.ReportCharacterPopup
import com.talralor.haiv2.home.character.CharacterWaitView
import com.talralor.haiv2.pay.MyAssetsActivity
import imageengine.GlideEngine
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Click listener shared by several screens; [kind] selects the action and the type of [owner].
 */
class ConfirmClickListener(
    val owner: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // The mask of a placeholder row runs the action the adapter bound to that row.
            8 -> (owner as ImageCellLayout).maskClickEvent?.invoke()
            // Sends the selected reason (empty when none is selected) with the extra text, then
            // closes the popup.
            13 -> {
                val popup = owner as ReportCharacterPopup
                val reason = popup.list.getOrElse(popup.selectIndex) { "" }
                popup.reportEvent?.invoke(reason, popup.additionText)
                popup.dismiss()
            }
            16 -> takePicture(owner as AvatarPhotoFragment)
            // Below maxImages pending the gallery opens for the missing count; with all picked the
            // images are compressed and uploaded.
            17 -> {
                val fragment = owner as CreateAvatarFragment
                val viewModel = fragment.mViewModel
                val missing = fragment.maxImages - viewModel.pendingPaths.size
                if (missing > 0) {
                    PictureSelector.create(fragment)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.instance)
                        .setMaxSelectNum(missing)
                        .setImageSpanCount(4)
                        .isDisplayCamera(false)
                        .forResult(188)
                } else {
                    viewModel.setLoading(true)
                    val activity = fragment.requireActivity()
                    viewModel.viewModelScope.launch { CompressImagesLambda(viewModel, activity)() }
                }
            }
            // Back and close buttons.
            19, 26, 29 -> (owner as Activity).finish()
            21 -> (owner as Dialog).dismiss()
            // The filter button asks for the interest tags; their arrival opens the reselect
            // popup.
            24 -> (owner as CharacterFragment2).interestViewModel.fetchInterests()
            25 -> (owner as BasePopupView).dismiss()
            27 -> (owner as CharacterWaitView).clickEvent?.invoke()
            28 -> MyAssetsActivity.start((owner as Fragment).requireContext())
        }
    }

    /**
     * Captures one photo into the cache; once saved, PhotoRotateCoroutine turns it upright and
     * puts it into the selected or first empty slot.
     */
    private fun takePicture(fragment: AvatarPhotoFragment) {
        val capture = fragment.imageCapture ?: return
        val context = fragment.requireContext()
        val file = File(context.cacheDir, "scan_${System.currentTimeMillis()}.jpg")
        val options = ImageCapture.OutputFileOptions.Builder(file).build()
        capture.takePicture(options, ContextCompat.getMainExecutor(context), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                fragment.lifecycleScope.launch(Dispatchers.IO) { PhotoRotateCoroutine(file, fragment).run() }
            }

            override fun onError(exception: ImageCaptureException) {
                file.delete()
            }
        })
    }
}
