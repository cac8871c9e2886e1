/*
 * Carries a product unit's optional id and name from JSON into a Parcelable, with writeToParcel
 * and CREATOR sharing one layout: id flag, id when present, then name.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData

data class ProductUnit(@SerializedName("id") val id:Int? = null,
                       @SerializedName("name") val name:String? = null) : CoreData() {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductUnit> {
            override fun createFromParcel(source: Parcel): ProductUnit = ProductUnit(
                    source.readInt().let {if (it == 0) null else source.readInt()},
                    source.readString()
            )
            override fun newArray(size: Int): Array<ProductUnit?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int)= with(dest) {
        // A parcel int cannot hold null, so a 0 or 1 flag comes first; id 5 writes 1 then 5, while
        // a null id writes only 0 and the reader skips straight to the name.
        when (id) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(id)
            }
        }
        writeString(name)
        Unit
    }
}
