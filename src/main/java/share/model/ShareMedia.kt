package share.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.facebook.share.model.ShareMedia.Type

/**
 * 分享媒体的抽象父类，封装其参数
 */
abstract class ShareMedia : Parcelable {
    /**
     * Returns the parameters for this media object.
     *
     * @return the parameters
     */
    val params: Bundle

    /**
     * Copies the parameters from the builder.
     *
     * @param builder constructs instances of a concrete derived type
     */
    constructor(builder: ShareBuilder) {
        // Copies the builder's bundle, so later edits to the builder's params do not reach this
        // media.
        params = Bundle(builder.params)
    }

    constructor(parcel: Parcel) {
        val bundle = parcel.readBundle(javaClass.classLoader)
        // A missing bundle in the parcel becomes empty params.
        params = bundle ?: Bundle()
    }

    /**
     * Returns the type of media (Photo, etc).
     */
    abstract val mediaType: Type

    /**
     * Params are written first; subclasses append after them and must read back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(params)
    }
}
