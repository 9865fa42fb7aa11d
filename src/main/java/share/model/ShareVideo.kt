/*
 * Represents a video share as a ShareMedia whose type is always VIDEO, adding only a nullable URI
 * to the parameter Bundle the base class handles. The Parcel constructor reads the base Bundle
 * first and then the URI, matching the order writeToParcel writes them.
 */
package share.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.facebook.share.model.ShareMedia.Type

/**
 * Represents a video to be shared.
 */
class ShareVideo : ShareMedia {
    /**
     * Returns the video's [Uri].
     */
    val videoUri: Uri?

    /**
     * Returns the [Type] for this [share.model.ShareMedia].
     */
    override val mediaType: Type
        get() = Type.VIDEO

    constructor(builder: ShareVideoBuilder) : super(builder) {
        // The URI is taken as it stands and may be null if the builder never set one.
        videoUri = builder.videoUri
    }

    constructor(parcel: Parcel) : super(parcel) {
        videoUri = parcel.readParcelable(Uri::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // A null URI is written as null and reads back as null.
        out.writeParcelable(videoUri, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareVideo> = object : Parcelable.Creator<ShareVideo> {
            override fun createFromParcel(source: Parcel): ShareVideo {
                return ShareVideo(source)
            }

            override fun newArray(size: Int): Array<ShareVideo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
