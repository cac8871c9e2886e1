/*
 * Category is read from JSON through the Gson names and passed between Android components as a
 * Parcelable. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them. Each nullable field except name is preceded by an int flag, 0 for null and 1 for present.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("commission")
    val commission: Long? = null,
    @SerializedName("products")
    val products: List<Product>? = emptyList()
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else mutableListOf<Product?>().apply {
            // Reads the element count written before the items, then unparcels that many Products
            // with this class's loader.
            repeat(parcel.readInt()) { add(parcel.readParcelable<Product>(Category::class.java.classLoader)) }
        } as List<Product> }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            id?.also { writeInt(1); writeInt(it); } ?: writeInt(0)
            writeString(name)
            commission?.also { writeInt(1); writeLong(it); } ?: writeInt(0)
            // Writes the flag, then the list size, then each product, matching the read loop in
            // the constructor.
            products?.also { writeInt(1); it.size.let { size -> writeInt(size); it.forEach { product -> writeParcelable(product, flags) } } } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel) = Category(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Category>(size)
    }
}
