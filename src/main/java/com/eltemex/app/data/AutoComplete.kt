/*
 * Carries a Gson-parsed status string and a list of Prediction items, and flattens both into an
 * Android Parcel. writeToParcel writes the string, a presence flag, the count, then each
 * Prediction through its own writeToParcel. createFromParcel reads them back in that order and
 * hands each item to Prediction.CREATOR.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData

import java.util.ArrayList

data class AutoComplete(
    @SerializedName("status")
    val date: String? = null,
    @SerializedName("predictions")
    val predictions: List<Prediction>? = emptyList(),
) : CoreData() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        // A presence flag precedes the list size and items
        if (predictions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(predictions.size)
            for (prediction in predictions) {
                prediction.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AutoComplete> {
            override fun createFromParcel(parcel: Parcel): AutoComplete {
                val date = parcel.readString()
                val predictions = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count written before the items says how many Prediction records follow;
                    // two items give flag 1, size 2 and two records, while an empty list gives
                    // flag 1 and size 0 and comes back empty, not null.
                    val size = parcel.readInt()
                    val list = ArrayList<Prediction>(size)
                    repeat(size) {
                        list.add(Prediction.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                return AutoComplete(date, predictions)
            }

            override fun newArray(size: Int): Array<AutoComplete?> = arrayOfNulls(size)
        }
    }
}
