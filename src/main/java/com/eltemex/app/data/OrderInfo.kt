/*
 * Carries one order's fields as read from JSON through the Gson serialized names, adds a readable
 * form of its date, and copies the whole object through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must agree on field order and on the int markers placed before the
 * nullable id and store, because the Parcel holds no field names.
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

/**
 * Information about order.
 *
 * @param [id] the id of order
 * @param [status] the status of order
 * @param [noInvoice] the invoice number of order
 * @param [type] the type of order
 */
data class OrderInfo(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("no_invoice")
    val noInvoice: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("store")
    val store: Store? = null,
    @SerializedName("type")
    val type: String? = null,
) : CoreData() {

    /**
     * Date of transaction, or an empty string when it is missing or can't be parsed.
     */
    val dateOrder: String
        get() {
            val source = date
            if (source.isNullOrEmpty()) return ""
            val locale = Locale("in", "ID")
            // The trailing Z is quoted, so it is matched as literal text rather than read as a
            // zone offset, and the time is taken in the parser's default time zone.
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale)
            val formatter = SimpleDateFormat("d MMMM yyyy", locale)
            return try {
                // A string that doesn't fit the pattern throws ParseException and ends as an empty
                // string through the catch and the elvis.
                formatter.format(parser.parse(source) ?: Date())
            } catch (e: ParseException) {
                e.localizedMessage
                null
            } ?: ""
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderInfo> = object : Parcelable.Creator<OrderInfo> {
            override fun createFromParcel(parcel: Parcel): OrderInfo {
                // For id and store the reader first takes a marker int where 0 means null and
                // anything else means the value follows, so an id of 42 is read from the ints 1
                // and 42.
                return OrderInfo(
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    status = parcel.readString(),
                    noInvoice = parcel.readString(),
                    date = parcel.readString(),
                    store = if (parcel.readInt() == 0) null else Store.CREATOR.createFromParcel(
                        parcel,
                    ),
                    type = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<OrderInfo?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(status)
        out.writeString(noInvoice)
        out.writeString(date)
        if (store == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Store is written inline without a class name, which is why the reader calls
            // Store.CREATOR directly.
            store.writeToParcel(out, flag)
        }
        out.writeString(type)
    }
}
