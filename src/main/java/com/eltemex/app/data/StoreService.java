/*
 * Holds a store's delivery, pickup and personal-shopper hours, which Gson fills from JSON through
 * the serialized names and which travel between Android components as a Parcelable. Any hour may
 * be null. writeToParcel stores each hour behind an int flag, and the private Creator reads the
 * hours back in the same order, so the two must change together. The mask constructor lets a
 * caller leave out any hour, and the no-argument constructor uses it to build an empty instance.
 */
package com.eltemex.app.data;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.eltemex.app.core.CoreData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StoreService extends CoreData {
    /**
     * Android rebuilds instances from a Parcel through this field, so it must stay a public static
     * field named CREATOR.
     */
    public static final Parcelable.Creator<StoreService> CREATOR = new Creator();
    @SerializedName("delivery")
    private OperationalHour delivery;

    @SerializedName("pickup")
    private OperationalHour pickup;

    @SerializedName("personal_shopper")
    private OperationalHour personalShopper;

    private static final class Creator implements Parcelable.Creator<StoreService> {
        @Override
        public final StoreService createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each hour is preceded by a presence flag written in writeToParcel
            return new StoreService((OperationalHour) (parcel.readInt() == 0 ? null
                    : OperationalHour.CREATOR.createFromParcel(parcel)),
                    (OperationalHour) (parcel.readInt() == 0 ? null
                    : OperationalHour.CREATOR.createFromParcel(parcel)),
                    (OperationalHour) (parcel.readInt() != 0 ? OperationalHour.CREATOR.createFromParcel(parcel)
                    : null));
        }

        @Override
        public final StoreService[] newArray(int size) {
            return new StoreService[size];
        }
    }

    /**
     * Mask 7 sets all three bits (1, 2 and 4), so every hour starts as null.
     */
    public StoreService() {
        this(null, null, null, 7, null);
    }

    public StoreService(OperationalHour delivery, OperationalHour pickup, OperationalHour personalShopper) {
        super(null, null, 3, null);
        this.delivery = delivery;
        this.pickup = pickup;
        this.personalShopper = personalShopper;
    }

    /**
     * Each set bit in mask replaces one argument with null: 1 for delivery, 2 for pickup and 4 for
     * personalShopper. For example, mask 5 keeps only pickup. The marker argument is ignored.
     */
    public StoreService(OperationalHour delivery, OperationalHour pickup, OperationalHour personalShopper, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : delivery, (mask & 2) != 0 ? null : pickup, (mask & 4) != 0 ? null : personalShopper);
    }

    public final OperationalHour getDelivery() {
        return this.delivery;
    }

    public final OperationalHour getPersonalShopper() {
        return this.personalShopper;
    }

    public final OperationalHour getPickup() {
        return this.pickup;
    }

    public final void setDelivery(OperationalHour operationalHour) {
        this.delivery = operationalHour;
    }

    public final void setPersonalShopper(OperationalHour operationalHour) {
        this.personalShopper = operationalHour;
    }

    public final void setPickup(OperationalHour operationalHour) {
        this.pickup = operationalHour;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Fields are written in the order delivery, pickup, personalShopper, each as 0 when null
        // or as 1 followed by the hour's own data. createFromParcel reads the flags in this same
        // order, so reordering either side misreads everything after that point.
        OperationalHour operationalHour = this.delivery;
        if (operationalHour == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            operationalHour.writeToParcel(parcel, i);
        }
        OperationalHour operationalHour2 = this.pickup;
        if (operationalHour2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            operationalHour2.writeToParcel(parcel, i);
        }
        OperationalHour operationalHour3 = this.personalShopper;
        if (operationalHour3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            operationalHour3.writeToParcel(parcel, i);
        }
    }
}
