/*
 * Pairs an optional numeric id with a name and sends them through a Parcel. The id goes as a
 * presence flag plus its value, then the name follows, which is the order CREATOR reads them back.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable
import com.eltemex.app.core.CoreData

data class Value(
    val id: Int? = null,
    val name: String? = null
) : CoreData() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Value> = object : Parcelable.Creator<Value> {
            override fun createFromParcel(source: Parcel) = Value(
                id = if (source.readInt() == 0) null else source.readInt(),
                name = source.readString()
            )

            override fun newArray(size: Int): Array<Value?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        id?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(name)
    }
}
