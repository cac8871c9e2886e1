/*
 * Describes a place by address, optional latitude and longitude, and extra info, parsed from JSON
 * by Gson and written to a Parcel. The strings go through writeString, which handles null itself,
 * while each nullable Double gets a 0/1 flag first.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData

data class Location(
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("info")
    var info: String? = null
) : CoreData() {
    companion object CREATOR : Parcelable.Creator<Location> {
        /**
         * Reads in write order: address, then the latitude flag and value, the longitude flag and
         * value, and info; a null latitude with longitude 2.5 reads as 0, then 1, 2.5.
         */
        override fun createFromParcel(parcel: Parcel) = Location(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<Location>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(address)
            when (latitude) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeDouble(latitude)
                }
            }
            when (longitude) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeDouble(longitude)
                }
            }
            writeString(info)
        }
    }

}
