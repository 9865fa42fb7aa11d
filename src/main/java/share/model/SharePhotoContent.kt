/*
 * Carries a list of SharePhoto objects, copied from a builder or read from a Parcel after the
 * superclass fields, and writes them back as a Parcelable array in that same order.
 */
package share.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents content to be shared that contains [SharePhoto]s.
 */
class SharePhotoContent : ShareContent<SharePhotoContent?, SharePhotoContent?> {
    /**
     * Returns a list of [SharePhoto]s.
     */
    val photos: List<SharePhoto>

    constructor(builder: SharePhotoContentBuilder) : super(builder) {
        // toList makes a new list, so later changes to the builder's list don't reach this
        // content.
        photos = builder.photos.toList()
    }

    constructor(parcel: Parcel) : super(parcel) {
        photos = parcel.readParcelableArray(
            ShareMedia::class.java.classLoader
        )
            ?.mapNotNull { it as? SharePhoto }
            ?: emptyList()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // The caller's flags are passed through to each photo, unlike the fixed 0 that
        // ShareCameraEffectContent uses.
        out.writeParcelableArray(photos.toTypedArray(), flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SharePhotoContent> = object : Parcelable.Creator<SharePhotoContent> {
            override fun createFromParcel(source: Parcel): SharePhotoContent {
                return SharePhotoContent(source)
            }

            override fun newArray(size: Int): Array<SharePhotoContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
