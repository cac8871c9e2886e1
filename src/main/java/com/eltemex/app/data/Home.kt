/*
 * Carries a banner list, a Long balance and an article list, mapped from JSON keys by Gson and
 * passed between Android components as a Parcel; writeToParcel and CREATOR must keep the same
 * field order.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData

data class Home(
    @SerializedName("banners")
    var banners: List<Banner> = emptyList(),
    @SerializedName("balance")
    var balance: Long = 0,
    @SerializedName("articles")
    var articles: List<Article> = emptyList()
) : CoreData() {
    companion object CREATOR : Parcelable.Creator<Home> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Home {
            // Reads the banner count first, then decodes that many banners with Banner's own
            // creator; a count of 0 gives an empty list.
            val banners = mutableListOf<Banner>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(Banner.CREATOR.createFromParcel(parcel))
                }
            }
            return Home(
                banners,
                parcel.readLong(),
                mutableListOf<Article>().apply {
                    repeat(parcel.readInt()) {
                        add(Article.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Home>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Each list is written as its size followed by its elements, with no null flag; two
            // banners, balance 500 and no articles give 2, banner, banner, 500, 0.
            writeInt(banners.size)
            for (i in banners.indices)
                banners[i].writeToParcel(parcel, flags)
            writeLong(balance)
            writeInt(articles.size)
            for (i in articles.indices)
                articles[i].writeToParcel(parcel, flags)
        }
    }

}
