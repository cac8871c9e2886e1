/*
 * Describes a voucher that Gson reads from JSON, and parcels its fields in a fixed order: the id
 * as a presence flag plus its value, then five strings. CREATOR reads them back in that same
 * order. Each instance also carries a selection flag that data binding can observe.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData
import kotlin.random.Random

data class Voucher(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("expired")
    val expired: String? = null,
    // Falls back to a random placeholder image when none is given
    @SerializedName("image")
    val image: String = Config.RANDOM_IMAGES_VOUCHER[Random.nextInt(Config.RANDOM_IMAGES_VOUCHER.size)]
) : CoreData() {

    /**
     * This is declared in the class body, so the data class's equals, hashCode, copy and toString
     * ignore it, and it is not parceled: a parcel round trip resets it to false.
     */
    val selected = ObservableField(false)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Voucher> = object : Parcelable.Creator<Voucher> {
            // image is passed explicitly here, so the written value is restored rather than a new
            // random placeholder being picked.
            override fun createFromParcel(source: Parcel) = Voucher(
                id = if (source.readInt() == 0) null else source.readInt(),
                title = source.readString(),
                subtitle = source.readString(),
                description = source.readString(),
                expired = source.readString(),
                image = source.readString()!!
            )

            override fun newArray(size: Int): Array<Voucher?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        id?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(description)
        dest.writeString(expired)
        dest.writeString(image)
    }
}
