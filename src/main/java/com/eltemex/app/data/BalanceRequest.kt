/*
 * Models a Gson-parsed balance request, adds display values for data binding, and carries the
 * parsed fields across Parcels. The status string picks a label background, and isWithdraw picks a
 * minus or plus string resource.
 */
package com.eltemex.app.data

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import app.common.ResourceUtil

import com.google.gson.annotations.SerializedName
import com.eltemex.app.R
import com.eltemex.app.core.CoreData

data class BalanceRequest(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("amount")
    val amount: Long = 0,
    @SerializedName("is_withdraw")
    val isWithdraw: Boolean = true
) : CoreData() {

    /**
     * Declared in the class body rather than the constructor, so it is left out of equals,
     * hashCode, copy and the Parcel; a recreated copy starts unselected.
     */
    val selected = ObservableField(false)

    val statusBackground: Drawable?
        get() {
            // Status is matched against the two constants ignoring case, so "tolak" also picks the
            // rejected background; a null status or any other value falls to the primary
            // background.
            val backgroundRes = when {
                status.equals(STATUS_REJECTED, true) -> R.drawable.bg_label_rejected
                status.equals(STATUS_APPROVED, true) -> R.drawable.bg_label_approved
                else -> R.drawable.bg_label_primary
            }
            return ContextCompat.getDrawable(ResourceUtil.getContext(), backgroundRes)
        }

    val amountSymbol: Int
        get() = if (isWithdraw) {
            R.string.label_minus
        } else {
            R.string.label_plus
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the nullable id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(status)
        dest.writeString(code)
        dest.writeLong(amount)
        // The Boolean travels as an int, and createFromParcel treats any nonzero value as true.
        dest.writeInt(if (isWithdraw) 1 else 0)
    }

    companion object {
        const val STATUS_REJECTED = "Tolak"
        const val STATUS_APPROVED = "Berhasil"

        @JvmField
        val CREATOR = object : Parcelable.Creator<BalanceRequest> {
            // Arguments are read in writeToParcel order: flagged id, status, code, amount,
            // withdraw flag.
            override fun createFromParcel(parcel: Parcel) = BalanceRequest(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<BalanceRequest?> = arrayOfNulls(size)
        }
    }
}
