/*
 * Holds a partner's coverage, a nullable all-areas flag and a nullable list of Area districts, and
 * copies it into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must read
 * and write the same ints in the same order.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData

/**
 * Class to represent the partner's coverage area list.
 *
 * @param [allCoverage] to indicate whether the partner covers all areas or not
 * @param [districts] the [com.eltemex.app.data.Area] list
 */
data class PartnerCoverage(
    @SerializedName("semua_cakupan")
    var allCoverage: Boolean? = null,
    @SerializedName("kecamatan")
    val districts: List<Area>? = null,
) : CoreData() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerCoverage> = object : Parcelable.Creator<PartnerCoverage> {
            override fun createFromParcel(parcel: Parcel): PartnerCoverage {
                return PartnerCoverage(
                    allCoverage = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    districts = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Districts follow as a presence marker, a count and then each Area
                        // inline, so two areas give 1, 2 and two Area bodies, while an empty list
                        // gives 1, 0.
                        val count = parcel.readInt()
                        ArrayList<Area>(count).apply {
                            repeat(count) { add(Area.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                )
            }

            override fun newArray(size: Int): Array<PartnerCoverage?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flag: Int) = with(out) {
        if (allCoverage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (allCoverage == true) 1 else 0)
        }
        if (districts == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(districts.size)
            for (area in districts) {
                area.writeToParcel(out, flag)
            }
        }
    }
}
