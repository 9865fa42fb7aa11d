package share.model

/**
 * Builder for the [SharePhotoContent] object: the photos it will hold.
 */
class SharePhotoContentBuilder : ShareBuilder() {
    val photos: MutableList<SharePhoto> = ArrayList()
}
