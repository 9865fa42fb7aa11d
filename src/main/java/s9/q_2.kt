/*
 * Parcelable report holding an int code and a string list. The parcel carries the code first and
 * then the list, and CREATOR reads them back in that same order.
 */
package s9

import android.os.Parcel
import android.os.Parcelable

/** One telemetry report: the API's code and the method invocations counted for it. */
class q_2(@JvmField val code: Int, @JvmField val invocations: List<String>) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        dest.writeStringList(invocations)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<q_2> {
            override fun createFromParcel(source: Parcel): q_2 {
                val code = source.readInt()
                val list = ArrayList<String>()
                // readStringList fills the list it is given, so a fresh empty list is passed in
                // and becomes the report's invocations.
                source.readStringList(list)
                return q_2(code, list)
            }

            override fun newArray(size: Int) = arrayOfNulls<q_2>(size)
        }
    }
}
