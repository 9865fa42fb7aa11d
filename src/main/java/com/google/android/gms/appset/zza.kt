package com.google.android.gms.appset

import android.os.Parcel
import android.os.Parcelable

/** The request sent to the app-set-id service: the calling package and version (both may be null). */
class zza(@JvmField val packageName: String?, @JvmField val version: String?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName)
        dest.writeString(version)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<zza> {
            override fun createFromParcel(source: Parcel) = zza(source.readString(), source.readString())
            override fun newArray(size: Int) = arrayOfNulls<zza>(size)
        }
    }
}
