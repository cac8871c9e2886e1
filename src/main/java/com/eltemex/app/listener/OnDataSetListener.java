/*
 * Parcelable base for a callback that takes one untyped value; nothing is written to the parcel.
 */
package com.eltemex.app.listener;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class OnDataSetListener implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }

    public abstract void onDataSet(Object obj);
}
