/*
 * One selectable image slot whose inflated binding holds the image, selector, border and loading
 * views. Its state records whether the slot is unused, normal or selected.
 */
package app.character

import network.ApiFactory
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.talralor.haiv2.databinding.CharacterGeneratedResultPopupItemBinding

class PopupItemView : LinearLayout {
    var imageUrl: String? = ""

    companion object {
        const val STATE_UNUSED = 0
        const val STATE_NORMAL = 1
        const val STATE_SELECTED = 2
    }

    /**
     * The adapter compares each image path with this value and hides the selector on a match.
     */
    val sensitiveUrl: String = ApiFactory.url("https://cdn.example/images/sensitive.png")

    var state = STATE_UNUSED
    lateinit var binding: CharacterGeneratedResultPopupItemBinding

    constructor(context: Context) : super(context, null) {
        binding = CharacterGeneratedResultPopupItemBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    /**
     * Every call leaves the selector visible and hides the progress text and loading icon, which
     * ends any loading display. The border appears only when the slot is selected.
     */
    fun setImgSelected(selected: Boolean) {
        state = if (selected) STATE_SELECTED else STATE_NORMAL
        binding.selectorBorder.isVisible = selected
        binding.imgSelector.isSelected = selected
        binding.imgSelector.isVisible = true
        binding.tvProgress.isVisible = false
        binding.ivLoading.isVisible = false
    }

}
