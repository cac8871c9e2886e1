/*
 * Describes a sub-district that belongs to a city, mapped from JSON by Gson and passed through an
 * Android Parcel. writeToParcel stores two flagged nullable Ints and then two Strings. CREATOR
 * reads them back in the same order.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubDistrict(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("city_id") var cityId: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("meta") val meta: String? = null
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is id, cityId, name, meta. The reader in CREATOR must match it exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is needed because id is a var, which Kotlin cannot smart-cast after the null
            // check.
            dest.writeInt(id!!)
        }
        if (cityId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cityId!!)
        }
        dest.writeString(name)
        dest.writeString(meta)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.eltemex.app.data.SubDistrict> =
            object : Parcelable.Creator<com.eltemex.app.data.SubDistrict> {
                // Reads two flag/value pairs and then two strings. For example, the ints 1, 7, 0
                // followed by two strings give id = 7 and cityId = null.
                override fun createFromParcel(parcel: Parcel): com.eltemex.app.data.SubDistrict {
                    return com.eltemex.app.data.SubDistrict(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                // Returns an array filled with nulls, as Parcelable.Creator expects.
                override fun newArray(size: Int): Array<com.eltemex.app.data.SubDistrict?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
