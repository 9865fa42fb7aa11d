/*
 * Holds a camera effect share, made of an id, a name, an optional texture photo and a video,
 * copied from a builder or rebuilt from a Parcel. writeToParcel writes these fields after the
 * superclass part, in the same order the Parcel constructor reads them, so both sides must change
 * together.
 */
package share.model

import android.os.Parcel
import android.os.Parcelable

class ShareCameraEffectContent : ShareContent<ShareCameraEffectContent?, ShareCameraEffectContent?> {
    val effectId: String?
    val effectName: String?
    val texture: SharePhoto?
    val video: ShareVideo?

    constructor(builder: ShareCameraEffectBuilder) : super(builder) {
        effectId = builder.effectId
        effectName = builder.effectName
        // The builder path never sets a texture, so only a parcelled instance can carry one.
        texture = null
        video = builder.video
    }

    constructor(parcel: Parcel) : super(parcel) {
        effectId = parcel.readString()
        effectName = parcel.readString()

        val photoBuilder = SharePhotoBuilder().setPhoto(parcel.readParcelable(SharePhoto::class.java.classLoader))
        // If the parcelled photo is missing, setPhoto(null) leaves the builder empty, and a photo
        // with neither URI nor bitmap is also dropped, so either case reads back as null.
        texture = if (photoBuilder.imageUri != null || photoBuilder.bitmap != null) SharePhoto(photoBuilder) else null
        val videoBuilder = ShareVideoBuilder()
        // Unlike texture, video is never null after reading: a missing video yields a ShareVideo
        // with a null URI, and only the URI is carried over, not the video's params.
        parcel.readParcelable<ShareVideo>(ShareVideo::class.java.classLoader)?.let {
            videoBuilder.videoUri = it.videoUri
        }
        video = ShareVideo(videoBuilder)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(effectId)
        out.writeString(effectName)
        // Nested objects are written with flags 0, whatever flags the caller passed.
        out.writeParcelable(texture, 0)
        out.writeParcelable(video, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareCameraEffectContent> =
            object : Parcelable.Creator<ShareCameraEffectContent> {
                override fun createFromParcel(source: Parcel): ShareCameraEffectContent {
                    return ShareCameraEffectContent(source)
                }

                override fun newArray(size: Int): Array<ShareCameraEffectContent?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
