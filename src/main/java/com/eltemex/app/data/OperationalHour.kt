/*
 * Holds an active flag, start and end hour strings, start and end strings for taking orders, and
 * an optional list of Int days, parsed from JSON by Gson and parceled in one fixed order. The
 * hours stay strings; nothing here checks their format.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData

data class OperationalHour(
    @SerializedName("active")
    var active: Boolean = false,
    @SerializedName("start_hour")
    var startHour: String? = null,
    @SerializedName("end_hour")
    var endHour: String? = null,
    @SerializedName("take_order_start_hour")
    var takeOrderStartHour: String? = null,
    @SerializedName("take_order_end_hour")
    var takeOrderEndHour: String? = null,
    @SerializedName("days")
    val days: MutableList<Int>? = mutableListOf()
) : CoreData() {
    companion object CREATOR : Parcelable.Creator<OperationalHour> {
        /**
         * Any nonzero Int reads back as true for active; four strings follow, then the days
         * presence flag, the size and each day.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = OperationalHour(
            if (parcel.readInt() == 0) false else true,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else mutableListOf<Int>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(parcel.readInt())
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<OperationalHour>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // active is stored as 1 or 0, which createFromParcel turns back into a Boolean.
            writeInt(if (active) 1 else 0)
            writeString(startHour)
            writeString(endHour)
            writeString(takeOrderStartHour)
            writeString(takeOrderEndHour)
            // A null days list writes only 0; days [1, 3] writes 1, 2, 1, 3.
            if (days == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(days.size)
                for (i in days.indices)
                    writeInt(days[i])
            }
        }
    }

}
