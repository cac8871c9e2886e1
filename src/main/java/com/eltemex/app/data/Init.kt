/*
 * Holds one optional id from the JSON key initial_id and parcels it as a single string, which
 * CREATOR reads back, with null written and read as null.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData

data class Init(
    @SerializedName("initial_id")
    val initialId: String? = null,
) : CoreData() {
    companion object CREATOR : Parcelable.Creator<Init> {
        override fun createFromParcel(parcel: Parcel) = Init(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<Init>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(initialId)
        }
    }

}
