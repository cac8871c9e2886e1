/*
 * Parcelable base for a no-argument dismiss callback; writeToParcel writes nothing to the parcel.
 */
package com.eltemex.app.listener;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class OnDismissListener implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }

    public abstract void onDismiss();
}
