package share.model

import android.graphics.Bitmap
import android.net.Uri

/**
 * Builder for the [SharePhoto] object.
 */
class SharePhotoBuilder : ShareBuilder() {
    /**
     * These can be set only inside this builder, for example through setPhoto.
     */
    var bitmap: Bitmap? = null
        private set
    var imageUri: Uri? = null
        private set
    var isUserGenerated = false
        private set
    var caption: String? = null
        private set

    /**
     * Copies the parameters and values of the given [SharePhoto]; a null photo leaves the builder unchanged.
     *
     * @param photo An image to share.
     * @return The builder.
     */
    fun setPhoto(photo: SharePhoto?): SharePhotoBuilder {
        if (photo != null) {
            // putAll overwrites keys the photo shares with the builder and keeps any other keys
            // already set.
            params.putAll(photo.params)
            bitmap = photo.bitmap
            imageUri = photo.imageUri
            isUserGenerated = photo.isUserGenerated
            caption = photo.caption
        }
        return this
    }

}
