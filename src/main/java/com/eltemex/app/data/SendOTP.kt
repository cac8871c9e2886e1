/*
 * Defines the user record returned by the OTP request as a Gson-mapped data class that can be
 * passed through an Android Parcel. writeToParcel and CREATOR.createFromParcel form a matched
 * pair. Each one walks the thirteen fields in the same fixed order, so the write sequence and the
 * read sequence must stay aligned.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData

/**
 * Every field is nullable and defaults to null, so keys absent from the JSON leave the property
 * null.
 */
data class SendOTP(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("phone_number_verified_at")
    val phoneNumberVerifiedAt: String? = null,
    @SerializedName("role")
    val role: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("saldo")
    val saldo: Int? = null,
    @SerializedName("notif_token")
    val notifToken: String? = null,
    @SerializedName("forgot_password_token")
    val forgotPasswordToken: String? = null,
    @SerializedName("forgot_password_expired_at")
    val forgotPasswordExpiredAt: String? = null,
    @SerializedName("customer_type")
    val customerType: String? = null,
    @SerializedName("my_referral")
    val myReferral: String? = null,
    @SerializedName("kode_referal")
    val kodeReferal: String? = null,
) : CoreData() {
    /**
     * Writes fields in constructor order; adding, removing or reordering a field requires the same
     * change in createFromParcel, or later reads pick up the wrong values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Int is stored as a presence flag and then the value. For example, id = 5
        // writes 1 then 5, while null writes only 0.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        // Parcel.writeString accepts null, and readString returns it as null, so String fields
        // need no flag.
        dest.writeString(name)
        dest.writeString(phoneNumber)
        dest.writeString(phoneNumberVerifiedAt)
        dest.writeString(role)
        dest.writeString(avatar)
        // saldo uses the same flag-then-value scheme as id, so a null balance takes one int slot
        // instead of two.
        if (saldo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(saldo)
        }
        dest.writeString(notifToken)
        dest.writeString(forgotPasswordToken)
        dest.writeString(forgotPasswordExpiredAt)
        dest.writeString(customerType)
        dest.writeString(myReferral)
        dest.writeString(kodeReferal)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.eltemex.app.data.SendOTP> =
            object : Parcelable.Creator<com.eltemex.app.data.SendOTP> {
                // Constructor arguments are positional, so each read must land on the parameter
                // written at the same position.
                override fun createFromParcel(parcel: Parcel): com.eltemex.app.data.SendOTP {
                    return com.eltemex.app.data.SendOTP(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                    )
                }

                // Returns an array filled with nulls, as Parcelable.Creator expects.
                override fun newArray(size: Int): Array<com.eltemex.app.data.SendOTP?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
