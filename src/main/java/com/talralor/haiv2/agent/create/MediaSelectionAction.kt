/*
 * Handles a value given to the image step as a one-argument function, chosen by switchCase. Cases
 * 0 and 1 take picked media, case 4 takes a boolean that opens the generated-results popup, and
 * cases 2, 3 and any other value take an image path. Case 0 sends the picked path to
 * HaiCropImageActivity, and case 1 shows the media and processes the upload again. Among the path
 * cases, 2 fills the prompt editor, while the others hide loading and store the path in the shared
 * draft.
 */
package com.talralor.haiv2.agent.create

import app.agentcreate.AgentCreateManager
import android.text.SpannableStringBuilder
import popup.GenderSelectCallback
import com.talralor.haiv2.agent.create.popup.CharacterGeneratedResultsPopup
import com.talralor.haiv2.databinding.CreateCharacterImageLayoutBinding
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.BasePopupView
import jobs.JobUtils
import navigation.RxCompletable

// Shared one-argument callback of the image step; switchCase selects the action.
class MediaSelectionAction(val activity: CreateCharacterImageActivity, val switchCase: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (switchCase) {
            0 -> onMediaSelected(value as LocalMedia?)
            1 -> onMediaSelected(value as LocalMedia?)
            2 -> onImagePathChanged(value as String?)
            3 -> onImagePathChanged(value as String?)
            4 -> {
                // Only true opens the popup. The GenderSelectCallback is assigned to the popup's b
                // before t() is called.
                if (value as Boolean) {
                    val callback = GenderSelectCallback()
                    val popup: BasePopupView =
                        CharacterGeneratedResultsPopup(activity, activity.viewModel as AgentCreateViewModel2)
                    popup.b = callback
                    popup.t()
                }
            }
            else -> {
                onImagePathChanged(value as String?)
            }
        }
    }

    fun onMediaSelected(media: LocalMedia?) {
        when (switchCase) {
            0 -> {
                // Case 0 needs a non-null media, since the !! throws on null. The path is passed
                // under the key "url", with 1 as the last argument.
                val path = media!!.path
                RxCompletable.launch(
                    activity,
                    HaiCropImageActivity::class,
                    arrayOf(Pair("url", path)),
                    1
                )
            }
            else -> {
                (activity.binding as CreateCharacterImageLayoutBinding).lyImageContainer.showMedia(media)
                // The container shows the media even when it is null or has a blank path, but
                // processing runs only for a non-blank path.
                if (!media?.path.isNullOrBlank()) {
                    (activity.viewModel as AgentCreateViewModel2).apply {
                        // Any earlier compressJob is cancelled before processPicture is called
                        // again.
                        compressJob?.let { JobUtils.cancel(it) }
                        // The path given to processPicture is read from uploadState, not from the
                        // media argument.
                        processPicture(
                            activity,
                            (uploadState.value as LocalMedia?)?.path,
                            true
                        )
                    }
                }
            }
        }
    }

    fun onImagePathChanged(newPath: String?) {
        when (switchCase) {
            // Case 2 only fills the prompt editor and leaves the draft untouched.
            2 -> {
                (activity.binding as CreateCharacterImageLayoutBinding).lyImgPromptContainer.binding.editText.text =
                    SpannableStringBuilder(newPath)
            }
            // Case 3 and the else branch behave the same: loading is hidden and the path, which
            // may be null, is stored in the shared draft.
            3 -> {
                activity.showLoading(false)
                AgentCreateManager.getInstance().draft.imagePath = newPath
            }
            else -> {
                activity.showLoading(false)
                AgentCreateManager.getInstance().draft.imagePath = newPath
            }
        }
    }
}
