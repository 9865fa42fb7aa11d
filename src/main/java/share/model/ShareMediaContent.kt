package share.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Rebuilds a list of ShareMedia from a Parcel after the superclass part and writes it back in the
 * same order; instances are only ever created from a Parcel.
 */
class ShareMediaContent(parcel: Parcel) : ShareContent<ShareMediaContent, ShareMediaContent>(parcel) {
    /**
     * A missing array gives an empty list, and null entries are dropped, so the list can be
     * shorter than the array that was written.
     */
    val media: List<ShareMedia> = parcel.readParcelableArray(ShareMedia::class.java.classLoader)?.mapNotNull {
        it as ShareMedia?
    } ?: emptyList()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeParcelableArray(media.toTypedArray(), flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareMediaContent> = object : Parcelable.Creator<ShareMediaContent> {
            override fun createFromParcel(source: Parcel): ShareMediaContent {
                return ShareMediaContent(source)
            }

            override fun newArray(size: Int): Array<ShareMediaContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
