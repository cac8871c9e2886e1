/*
 * Description wraps a single nullable string for Gson and Parcelable transport. Because
 * writeString accepts null and readString returns it, no presence flag is needed and the one
 * string is the whole parcel.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData

data class Description(
    @SerializedName("description")
    val description: String? = null
) : CoreData(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(description)
        }
    }

    companion object CREATOR: Parcelable.Creator<Description> {
        override fun createFromParcel(parcel: Parcel) = Description(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Description>(size)
    }
}
