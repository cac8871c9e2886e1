package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData

/**
 * Class to map results of orders.
 *
 * @param [new] the list of orders that have just been created
 * @param [process] the list of orders currently being processed
 * @param [done] the list of completed transactions
 *
 */
data class Orders(
    @SerializedName("new")
    var new: List<Order> = emptyList(),
    @SerializedName("process")
    var process: List<Order> = emptyList(),
    @SerializedName("done")
    var done: List<Order> = emptyList(),
) : CoreData() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Orders> = object : Parcelable.Creator<Orders> {
            override fun createFromParcel(parcel: Parcel): Orders {
                // The three lists are read positionally in new, process, done order, matching
                // writeToParcel.
                return Orders(
                    readOrders(parcel),
                    readOrders(parcel),
                    readOrders(parcel),
                )
            }

            override fun newArray(size: Int): Array<Orders?> = arrayOfNulls(size)
        }

        // Reads a size followed by that many orders, without per-item null markers.
        private fun readOrders(parcel: Parcel): List<Order> {
            // A negative count from a corrupt parcel makes the ArrayList constructor throw.
            val count = parcel.readInt()
            val list = ArrayList<Order>(count)
            // Orders are read inline with Order.CREATOR, so no class loader is needed, but each
            // one must be written with writeToParcel rather than writeParcelable.
            repeat(count) { list.add(Order.CREATOR.createFromParcel(parcel)) }
            return list
        }
    }

    /**
     * Each list is written as its size followed by its items, with no null marker, because the
     * lists are never null; an empty list writes only a 0.
     */
    override fun writeToParcel(out: Parcel, flag: Int) = with(out) {
        writeInt(new.size)
        for (order in new) {
            order.writeToParcel(out, flag)
        }
        writeInt(process.size)
        for (order in process) {
            order.writeToParcel(out, flag)
        }
        writeInt(done.size)
        for (order in done) {
            order.writeToParcel(out, flag)
        }
    }
}
