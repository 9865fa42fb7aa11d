package app.tablayout

import app.avatar.AvatarPhotoFragment
import app.image.BorderedImageView

/**
 * Click on one photo slot (index) of the face-scan screen (kind 3): the slot becomes the selected
 * one, framed, and the next photo taken replaces it; the hint shows that slot's pose.
 */
class SlotClickListener(val host: Any, val index: Int, val kind: Int) : (Boolean) -> Unit {

    override fun invoke(clicked: Boolean) {
        val fragment = host as AvatarPhotoFragment
        val images = fragment.mBinding.images
        // Only one slot is framed at a time.
        for (i in 0 until images.childCount) {
            (images.getChildAt(i) as BorderedImageView).showBorder = i == index
        }
        fragment.selectedIndex = index
        fragment.updateHintText(index)
    }
}
