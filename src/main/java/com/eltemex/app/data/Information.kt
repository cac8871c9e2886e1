/*
 * Carries a version string and an optional list of feature descriptions, read from JSON by Gson
 * and flattened into a Parcel, where feature gets a presence flag before its size.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData

data class Information(
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("feature")
    val feature: List<Description>? = emptyList()
) : CoreData() {
    companion object CREATOR : Parcelable.Creator<Information> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Information {
            // Reads the version, then the presence flag for feature: 0 gives null, otherwise a
            // size and that many descriptions follow.
            return Information(
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else mutableListOf<Description>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(Description.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Information>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(version)
            // The 0/1 flag keeps null apart from an empty list: null writes only 0, an empty list
            // writes 1 then 0.
            if (feature == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(feature.size)
                for (i in feature.indices)
                    feature[i].writeToParcel(parcel, flags)
            }
        }
    }

}
