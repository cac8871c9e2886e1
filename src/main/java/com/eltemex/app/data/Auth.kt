/*
 * Holds the token fields Gson reads from an auth JSON response and carries them across Android
 * Parcels. writeToParcel and CREATOR.createFromParcel must handle the same four values in the same
 * order: token type, flagged expiry, access token, refresh token.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData

data class Auth(
    @SerializedName("token_type")
    val tokenType: String? = null,
    @SerializedName("expires_in")
    val expiresIn: Long? = null,
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null,
) : CoreData() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tokenType)
        // A presence flag precedes the nullable value
        if (expiresIn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(expiresIn)
        }
        dest.writeString(accessToken)
        dest.writeString(refreshToken)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Auth> {
            // Reads in the order writeToParcel wrote; a flag of 0 gives a null expiresIn, while
            // ints 1 then 3600L give 3600.
            override fun createFromParcel(parcel: Parcel) = Auth(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<Auth?> = arrayOfNulls(size)
        }
    }
}
