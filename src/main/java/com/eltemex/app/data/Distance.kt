/*
 * Distance carries one nullable distance from JSON and through a Parcel. Its default is 0.0, but
 * an explicit null still round-trips, because a 0/1 int flag is written before the double and read
 * back first.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData

data class Distance(
    @SerializedName("distance")
    val distance: Double? = 0.0
) : CoreData(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // With a null distance only the flag 0 is written, so the constructor reads no double.
            distance?.also { writeInt(1); writeDouble(it) } ?: writeInt(0)
        }
    }

    companion object CREATOR: Parcelable.Creator<Distance> {
        override fun createFromParcel(parcel: Parcel) = Distance(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Distance>(size)
    }
}
