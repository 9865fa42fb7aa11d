/*
 * Toggles a style's selection on a CreateCharacterAddStyleView, then repaints every tile in its
 * llStyle container so at most one shows as selected.
 */
package character.ui

import android.view.View
import com.talralor.haiv2.agent.create.data.AgentQueryConfigBean
import com.talralor.haiv2.agent.create.views.CreateCharacterAddStyleView

class StyleItemClickListener(
        private val styleView: CreateCharacterAddStyleView,
        private val style: AgentQueryConfigBean.ImageStyleConfig,
        private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        // Tapping the style that is already selected clears the selection.
        if (styleView.selectedItem == style) {
            styleView.selectedItem = null
        } else {
            styleView.selectedItem = style
        }

        val root = styleView.binding.llStyle
        val childCount = root.childCount
        for (i in 0 until childCount) {
            val child = root.getChildAt(i)
            // position must equal the tile's child index, and every child must be a
            // CharacterStyleItemView because each one is cast.
            if (position == i) {
                (child as CharacterStyleItemView).setStyleSelected(styleView.selectedItem != null)
            } else {
                (child as CharacterStyleItemView).setStyleSelected(false)
            }
        }
    }

}
