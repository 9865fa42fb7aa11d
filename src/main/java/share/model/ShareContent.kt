package share.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the shareable contents. It holds nothing of its own: each content writes and reads its
 * own fields after this base's (empty) part.
 *
 * @param P the content type
 * @param E the type the content is built from
 */
abstract class ShareContent<P, E> : Parcelable {

    constructor(builder: ShareBuilder)

    constructor(parcel: Parcel)

    override fun writeToParcel(out: Parcel, flags: Int) {
    }
}
