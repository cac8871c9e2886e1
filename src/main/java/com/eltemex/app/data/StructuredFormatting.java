/*
 * Holds a main text, a secondary text and a list of matched substrings of the main text, filled
 * from JSON by Gson and read only through getters. Its Parcelable form is a single int 1. The
 * Creator reads that int and returns a new default instance, so the Creator and writeToParcel must
 * stay in step.
 */
package com.eltemex.app.data;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.EmptyList;

import java.util.List;

public class StructuredFormatting implements Parcelable {
    public static final Parcelable.Creator<StructuredFormatting> CREATOR = new Creator();
    @SerializedName("main_text")
    private String mainText;

    @SerializedName("secondary_text")
    private String secondaryText;

    /**
     * Starts as Kotlin's shared empty list. The no-argument constructor runs this initializer, so
     * the getter returns a non-null list when the JSON lacks this key.
     */
    @SerializedName("main_text_matched_substrings")
    private final List<MatchedSubstring> mainTextMatchedSubstrings = EmptyList.INSTANCE;

    private static final class Creator implements Parcelable.Creator<StructuredFormatting> {
        @Override
        public final StructuredFormatting createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new StructuredFormatting();
        }

        @Override
        public final StructuredFormatting[] newArray(int size) {
            return new StructuredFormatting[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getMainText() {
        return this.mainText;
    }

    public final List<MatchedSubstring> getMainTextMatchedSubstrings() {
        return this.mainTextMatchedSubstrings;
    }

    public final String getSecondaryText() {
        return this.secondaryText;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
