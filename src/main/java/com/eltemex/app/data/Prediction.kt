/*
 * Maps one place prediction result from JSON and copies it through an Android Parcel.
 * writeToParcel sets the field order that CREATOR.createFromParcel reads back. The two object
 * lists, matchedSubstrings and terms, are written as a presence int, a size and then each element
 * through writeParcelable, so each element carries its class name and is read back with
 * readParcelable using this class's class loader.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData

/**
 * Class that maps place prediction result.
 *
 * @param [description] description
 * @param [matchedSubstrings] list of [com.eltemex.app.data.MatchedSubstring]
 * @param [placeId] place id
 * @param [reference] place reference
 * @param [structuredFormatting] the [com.eltemex.app.data.StructuredFormatting] object
 * @param [terms] the list of [com.eltemex.app.data.Terms] object
 * @param [types] place types
 *
 */
data class Prediction(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("matched_substrings")
    val matchedSubstrings: List<MatchedSubstring>? = emptyList(),
    @SerializedName("place_id")
    val placeId: String? = null,
    @SerializedName("reference")
    val reference: String? = null,
    @SerializedName("structured_formatting")
    val structuredFormatting: StructuredFormatting?,
    @SerializedName("terms")
    val terms: List<Terms>? = emptyList(),
    @SerializedName("types")
    val types: List<String>? = emptyList(),
) : CoreData() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Prediction> = object : Parcelable.Creator<Prediction> {
            // The lists are built with nullable elements because readParcelable may return null,
            // then cast to the non-null list type, which is the unchecked cast this silences.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Prediction {
                return Prediction(
                    description = parcel.readString(),
                    matchedSubstrings = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val count = parcel.readInt()
                        ArrayList<MatchedSubstring?>(count).apply {
                            repeat(count) { add(parcel.readParcelable(Prediction::class.java.classLoader)) }
                        } as List<MatchedSubstring>
                    },
                    placeId = parcel.readString(),
                    reference = parcel.readString(),
                    structuredFormatting = parcel.readParcelable(
                        Prediction::class.java.classLoader,
                    ),
                    terms = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val count = parcel.readInt()
                        ArrayList<Terms?>(count).apply {
                            repeat(count) { add(parcel.readParcelable(Prediction::class.java.classLoader)) }
                        } as List<Terms>
                    },
                    types = parcel.createStringArrayList(),
                )
            }

            override fun newArray(size: Int): Array<Prediction?> = arrayOfNulls(size)
        }
    }

    /**
     * The order here must stay matched to the reader: description, matchedSubstrings, placeId,
     * reference, structuredFormatting, terms, types.
     */
    override fun writeToParcel(out: Parcel, flag: Int) = with(out) {
        writeString(description)
        if (matchedSubstrings == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(matchedSubstrings.size)
            for (parcelable in matchedSubstrings) {
                writeParcelable(parcelable, flag)
            }
        }
        writeString(placeId)
        writeString(reference)
        writeParcelable(structuredFormatting, flag)
        if (terms == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(terms.size)
            for (parcelable in terms) {
                writeParcelable(parcelable, flag)
            }
        }
        writeStringList(types)
    }
}
