/*
 * Wraps an optional message string from a JSON "message" field so it can travel between components
 * as a Parcelable.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData

data class SampleMessage(@SerializedName("message") val message:String? = null): CoreData() {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SampleMessage> {
            override fun createFromParcel(source: Parcel): SampleMessage = SampleMessage(
                    source.readString()
            )
            override fun newArray(size: Int): Array<SampleMessage?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int)= with(dest) {
        writeString(message)
        // with returns its block's last value, so this Unit gives the expression-bodied
        // writeToParcel the Unit result the override needs.
        Unit
    }
}
