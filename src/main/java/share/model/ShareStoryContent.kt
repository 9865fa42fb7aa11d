package share.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Defines payload data to share with the story. Contains a [ShareMedia] with optional media types.
 */
class ShareStoryContent(parcel: Parcel) : ShareContent<ShareStoryContent, ShareStoryContent>(parcel) {
    /**
     * Returns a [ShareMedia] to be used as the background image or video
     */
    val backgroundMedia: ShareMedia? = parcel.readParcelable(ShareMedia::class.java.classLoader)
    /**
     * Read after backgroundMedia. A sticker that was never written comes back null.
     */
    val stickerImage: SharePhoto? = parcel.readParcelable(SharePhoto::class.java.classLoader)

    /**
     * Returns a list of tags, or null when none were stored
     */
    val tags: List<String>? = ArrayList<String>().also { parcel.readStringList(it) }
        .takeIf { it.isNotEmpty() }?.toList()

    /**
     * Returns the attribution link
     */
    val attributionLink: String? = parcel.readString()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the property declarations, whose initializers read the parcel from
     * top to bottom.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeParcelable(backgroundMedia, 0)
        out.writeParcelable(stickerImage, 0)
        // Null tags and empty tags both come back as null after a round trip.
        out.writeStringList(tags?.toList())
        out.writeString(attributionLink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareStoryContent> = object : Parcelable.Creator<ShareStoryContent> {
            override fun createFromParcel(source: Parcel): ShareStoryContent {
                return ShareStoryContent(source)
            }

            override fun newArray(size: Int): Array<ShareStoryContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
