/*
 * Delivery is a delivery option built from JSON and carried between components as a Parcelable.
 * Its id and kilometer are nullable and each gets a 0/1 flag before its value, while the three
 * price longs are written as they are. The Parcel constructor reads in the same order that
 * writeToParcel writes.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData

data class Delivery(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("first_km")
    val kilometer: Int? = null,
    @SerializedName("price")
    var price: Long = 0L,
    @SerializedName("price_first_km")
    val priceFirst: Long = 0L,
    @SerializedName("price_next_km")
    val priceNext: Long = 0L,
    @SerializedName("same_day")
    val sameDay: Boolean = false
) : CoreData(), Parcelable {
    /**
     * Declared in the body, so equals, hashCode, copy and parceling all ignore it, and a restored
     * Delivery starts unselected.
     */
    val selected = ObservableField(false)
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            id?.also { writeInt(1); writeInt(it); } ?: writeInt(0)
            writeString(name)
            writeString(description)
            kilometer?.also { writeInt(1); writeInt(it); } ?: writeInt(0)
            writeLong(price)
            writeLong(priceFirst)
            writeLong(priceNext)
            // The Boolean travels as an int, and the constructor treats any nonzero value as true.
            writeInt(if(sameDay) 1 else 0)
        }
    }

    companion object CREATOR: Parcelable.Creator<Delivery> {
        override fun createFromParcel(parcel: Parcel) = Delivery(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Delivery>(size)
    }
}
