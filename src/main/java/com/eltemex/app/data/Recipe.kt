/*
 * Models a recipe with an optional id, a name and a list of Product, filled by Gson and moved as a
 * Parcelable, and can pick a random image for display. The parcel layout is id flag, id when
 * present, name, product count, then each product, and CREATOR reads it back in exactly that
 * order.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData
import java.util.ArrayList
import kotlin.random.Random

data class Recipe(@SerializedName("id") val id: Int? = null,
                  @SerializedName("name") val name: String? = null,
                  @SerializedName("products") val products: List<Product> = ArrayList()): CoreData() {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Recipe> {
            override fun createFromParcel(source: Parcel): Recipe = Recipe(
                    source.readInt().let {if (it == 0) null else source.readInt()},
                    source.readString(),
                    ArrayList<Product>().apply {
                        // The count written by writeToParcel says how many products follow; each
                        // one is rebuilt with readParcelable using Recipe's class loader, so an
                        // empty list reads 0 and adds nothing.
                        source.readInt().also {total ->
                            for (i in 0 until total) {
                                add(source.readParcelable<Product>(Recipe::class.java.classLoader))
                            }
                        }
                    }
            )
            override fun newArray(size: Int): Array<Recipe?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int)= with(dest) {
        when (id) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(id)
            }
        }
        writeString(name)
        // Writing the size first is what lets the reader stop at the list's end, since the
        // products themselves carry no end marker.
        writeInt(products.size)
        for (item in products) {
            writeParcelable(item, flags)
        }
        Unit
    }

    // Picks a random image from the stored image list
    fun generateImage(): String = Config.RANDOM_IMAGES_STORE[Random.nextInt(
            Config.RANDOM_IMAGES_STORE.size
    )]
}
