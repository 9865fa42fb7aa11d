/*
 * Keeps a user's id and optional name, turns them into JSON for ProfileStore's cache, and moves
 * them through a Parcel.
 */
package sdk

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

/** The signed-in Facebook user's public profile. */
class UserProfile(val id: String, val name: String?) : Parcelable {
    /**
     * A JSON without "id" throws JSONException; a missing name becomes null, which toJson then
     * leaves out.
     */
    constructor(json: JSONObject) : this(json.getString("id"), json.optString("name", null))

    fun toJson(): JSONObject = JSONObject().put("id", id).put("name", name)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfile> = object : Parcelable.Creator<UserProfile> {
            // Reads id then name, in writeToParcel's order; id is written non-null, so the !!
            // holds.
            override fun createFromParcel(source: Parcel) = UserProfile(source.readString()!!, source.readString())
            override fun newArray(size: Int) = arrayOfNulls<UserProfile>(size)
        }
    }
}
