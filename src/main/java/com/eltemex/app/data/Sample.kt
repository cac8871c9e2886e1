/*
 * Wraps one optional string id, taken by Gson from the "id" field, in a Parcelable whose only
 * content is that string.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData

data class Sample(@SerializedName("id")
                  val id:String? = null): CoreData() {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Sample> {
            override fun createFromParcel(source: Parcel): Sample = Sample(
                    source.readString()
            )
            override fun newArray(size: Int): Array<Sample?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int)= with(dest) {
        // writeString accepts null and readString in CREATOR returns it, so a null id survives the
        // round trip.
        writeString(id)
        Unit
    }
}
