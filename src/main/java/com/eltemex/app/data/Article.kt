/*
 * Article model that Gson fills from the feed's JSON names and that is passed between screens as a
 * Parcelable.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * An article of the home feed, optionally about a category or a partner store.
 */
data class Article(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("category")
    val category: Category? = null,
    @SerializedName("partner")
    val partner: Store? = null,
    @SerializedName("action_text")
    val actionText: String? = null,
) : CoreData() {

    /**
     * createdAt as a date such as "7 Mei 2023", or an empty string when it is missing or can't be
     * parsed.
     */
    val dateCreatedAt: String
        get() {
            // Copied into a local so the null check smart-casts it to a non-null String.
            val source = createdAt
            if (source.isNullOrEmpty()) return ""
            // Indonesian locale, so month names come out in Indonesian.
            val locale = Locale("in", "ID")
            // Expects UTC timestamps with milliseconds and a literal Z; the formatter uses the
            // device time zone, so 2023-05-06T20:00:00.000Z shows as "7 Mei 2023" on a UTC+7
            // device.
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale)
            parser.timeZone = TimeZone.getTimeZone("UTC")
            val formatter = SimpleDateFormat("d MMMM yyyy", locale)
            // A string in any other shape throws ParseException and gives "".
            return try {
                formatter.format(parser.parse(source) ?: Date())
            } catch (e: ParseException) {
                ""
            }
        }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * this order, so any change must be made on both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeInt can't hold null, so a 0 or 1 flag comes first; 0 means no id follows.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(title)
        dest.writeString(image)
        dest.writeString(description)
        dest.writeString(createdAt)
        // Category and Store go in as nested Parcelables with their class names and are read back
        // with their own class loaders.
        dest.writeParcelable(category, flags)
        dest.writeParcelable(partner, flags)
        dest.writeString(actionText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Article> = object : Parcelable.Creator<Article> {
            override fun createFromParcel(parcel: Parcel): Article = Article(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(Category::class.java.classLoader),
                parcel.readParcelable(Store::class.java.classLoader),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<Article?> = arrayOfNulls(size)
        }
    }
}
