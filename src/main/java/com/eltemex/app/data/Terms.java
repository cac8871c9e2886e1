/*
 * Holds an offset and a string value filled from JSON by Gson and read through getters. Its
 * Parcelable form is one int 1, which the Creator reads before returning a new default instance.
 */
package com.eltemex.app.data;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Terms implements Parcelable {
    public static final Parcelable.Creator<Terms> CREATOR = new Creator();
    @SerializedName("offset")
    private Integer offset;

    @SerializedName("value")
    private String value;

    private static final class Creator implements Parcelable.Creator<Terms> {
        @Override
        public final Terms createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the int written by writeToParcel, so the parcel's read position stays
            // correct for any data that follows.
            parcel.readInt();
            return new Terms();
        }

        @Override
        public final Terms[] newArray(int size) {
            return new Terms[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Integer getOffset() {
        return this.offset;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
