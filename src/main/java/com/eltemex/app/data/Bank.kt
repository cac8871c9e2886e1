/*
 * Holds a Gson-parsed bank account entry with a bindable selected flag, and writes its five parsed
 * fields to an Android Parcel. createFromParcel must read them in the order writeToParcel writes
 * them: a presence flag and the id, then image, bank name, account name and account number.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableField

import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData

data class Bank(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("bank_name")
    val bankName: String? = null,
    @SerializedName("account_name")
    val accountName: String? = null,
    @SerializedName("account_number")
    val accountNumber: String? = null,
) : CoreData() {

    /**
     * Declared in the class body, so it is outside equals, hashCode and copy and is not parcelled;
     * a restored Bank starts unselected.
     */
    val selected = ObservableField(false)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the nullable id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(image)
        dest.writeString(bankName)
        dest.writeString(accountName)
        dest.writeString(accountNumber)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Bank> {
            override fun createFromParcel(parcel: Parcel) = Bank(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<Bank?> = arrayOfNulls(size)
        }
    }
}
