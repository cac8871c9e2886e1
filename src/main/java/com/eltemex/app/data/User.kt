/*
 * Holds an account record that Gson fills from snake_case JSON keys, and flattens it into an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must walk the fields in the same
 * order. Nullable numbers and the nested store each go out as an int flag (1 present, 0 absent)
 * followed by the value, while strings are written directly. role and balance are var, so they can
 * change after construction, and isSender reads role each time it is called.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData

data class User(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("name_shop")
    val nameShop: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phone_number_verified_at")
    val phoneNumberVerifiedAt: String? = null,
    @SerializedName("role")
    var role: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("saldo")
    var balance: Long? = null,
    @SerializedName("notif_token")
    val notifToken: Int? = null,
    @SerializedName("customer_type")
    val customerType: String? = null,
    @SerializedName("my_referral")
    val myReferral: String? = null,
    @SerializedName("mitra_detail")
    val store: Store? = null
) : CoreData() {

    /**
     * A customer starts chat threads (the sender side); a partner or personal shopper receives them.
     */
    fun isSender() = role != ROLE_PARTNER && role != ROLE_PERSONAL_SHOPPER

    companion object {
        /**
         * isSender tests only the other two roles, so this value, any unknown string and a null
         * role all count as senders.
         */
        const val ROLE_CUSTOMER = "CUSTOMER"
        const val ROLE_PARTNER = "MITRA"
        const val ROLE_PERSONAL_SHOPPER = "PERSONAL_SHOPPER"

        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            // Each flag read decides whether a value follows; for example, a null id was written
            // as a lone 0, so the reader returns null and does not read a second int.
            override fun createFromParcel(source: Parcel) = User(
                id = if (source.readInt() == 0) null else source.readInt(),
                name = source.readString(),
                nameShop = source.readString(),
                phoneNumber = source.readString(),
                email = source.readString(),
                phoneNumberVerifiedAt = source.readString(),
                role = source.readString(),
                avatar = source.readString(),
                balance = if (source.readInt() == 0) null else source.readLong(),
                notifToken = if (source.readInt() == 0) null else source.readInt(),
                customerType = source.readString(),
                myReferral = source.readString(),
                store = if (source.readInt() == 0) null else Store.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        id?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        dest.writeString(name)
        dest.writeString(nameShop)
        dest.writeString(phoneNumber)
        dest.writeString(email)
        dest.writeString(phoneNumberVerifiedAt)
        dest.writeString(role)
        dest.writeString(avatar)

        // The flag is an int but the value is a Long, so the reader must use readLong here, not
        // readInt.
        balance?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)

        notifToken?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        dest.writeString(customerType)
        dest.writeString(myReferral)

        // Store writes its own fields inline after the flag, and Store.CREATOR must consume
        // exactly those bytes before anything later could be read.
        store?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }
}
