/*
 * Holds an order's money amounts as Long values plus an optional Voucher, filled by Gson from JSON
 * field names and passed between Android components as a Parcelable. writeToParcel and CREATOR
 * must keep the same layout: four longs in constructor order, then an int flag, then the voucher's
 * own fields only when the flag is 1.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData

data class PriceList(@SerializedName("sub_total") val subTotal:Long = 0,
                     @SerializedName("delivery_cost") val deliveryCost:Long = 0,
                     @SerializedName("discount") val discount:Long = 0,
                     @SerializedName("total") val total:Long = 0,
                     @SerializedName("voucher") val voucher:Voucher? = null): CoreData() {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceList> {
            override fun createFromParcel(source: Parcel): PriceList = PriceList(
                    source.readLong(),
                    source.readLong(),
                    source.readLong(),
                    source.readLong(),
                    source.readInt().let {if (it == 0) null else Voucher.CREATOR.createFromParcel(source)}
            )
            override fun newArray(size: Int): Array<PriceList?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int)= with(dest) {
        writeLong(subTotal)
        writeLong(deliveryCost)
        writeLong(discount)
        writeLong(total)
        // A lone 0 stands for a null voucher; createFromParcel reads this flag first and calls
        // Voucher.CREATOR only on a nonzero value, so the flag must always be written.
        when (voucher) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                voucher.writeToParcel(this, flags)
            }
        }
        Unit
    }
}
