/*
 * Holds one Gson-parsed image string and carries it across Android Parcels; writeToParcel and
 * createFromParcel handle only that string, so a null image comes back as null.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData

data class Banner(
    @SerializedName("image")
    val image: String? = null,
) : CoreData() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Banner> {
            override fun createFromParcel(parcel: Parcel) = Banner(
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
        }
    }
}
