package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData

/**
 * A province, city or district of the area pickers and the coverage list.
 */
data class Area(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null,
) : CoreData() {

    /**
     * Whether the area is ticked in the coverage list; not parcelled, so it starts false.
     */
    val added = ObservableField(false)

    /**
     * The id is written behind a presence flag, 0 for null or 1 and then the value, since a Parcel
     * int cannot hold null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(code)
        dest.writeString(name)
    }

    /**
     * createFromParcel must read in the order writeToParcel writes: flag, id, code, name. added is
     * not written, so a recreated area starts unticked.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Area> = object : Parcelable.Creator<Area> {
            override fun createFromParcel(parcel: Parcel): Area = Area(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<Area?> = arrayOfNulls(size)
        }
    }
}
