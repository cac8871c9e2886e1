/*
 * Holds one autocomplete reply, a status string and a list of predictions, read from JSON under
 * the annotated keys and passed between Android components as a Parcelable. The CREATOR reads
 * fields in the same order that writeToParcel writes them: status, a 0/1 flag for whether the list
 * exists, its size, then each prediction inline. equals and hashCode both cover status and the
 * list, and they treat null as a value of its own.
 */
package app.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.eltemex.app.core.CoreData;
import com.eltemex.app.data.Prediction;

import java.util.ArrayList;
import java.util.List;

public final class AutoCompleteResult extends CoreData {

    @SerializedName(value = "status")
    public final String status;

    @SerializedName(value = "predictions")
    public final List<Prediction> predictions;

    /**
     * Any change to the write order in writeToParcel must be mirrored here, or later fields are
     * read from the wrong positions in the parcel.
     */
    public static final Parcelable.Creator<AutoCompleteResult> CREATOR = new Parcelable.Creator<AutoCompleteResult>() {

        @Override
        public AutoCompleteResult createFromParcel(Parcel parcel) {
            String status = parcel.readString();
            List<Prediction> predictions;
            // A flag of 0 restores a null list, so null and empty prediction lists stay distinct
            // across the round trip.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                predictions = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    predictions.add(Prediction.CREATOR.createFromParcel(parcel));
                }
            } else {
                predictions = null;
            }

            return new AutoCompleteResult(status, predictions);
        }

        @Override
        public AutoCompleteResult[] newArray(int size) {
            return new AutoCompleteResult[size];
        }
    };

    public AutoCompleteResult() {
        // Mask 3 sets both bits, so an instance built with no arguments has a null status and an
        // empty, not null, prediction list.
        this(null, null, 3, null);
    }

    public AutoCompleteResult(String status, List<Prediction> predictions) {
        super(null, null, 3, null);
        this.status = status;
        this.predictions = predictions;
    }

    // Default-arguments constructor: bit 1 selects a null status, bit 2 an empty prediction list.
    public AutoCompleteResult(String status, List predictions, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : status, (mask & 2) != 0 ? kotlin.collections.EmptyList.INSTANCE : predictions);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AutoCompleteResult)) {
            return false;
        } else {
            AutoCompleteResult result = (AutoCompleteResult) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.status, result.status)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.predictions, result.predictions);
            }
        }
    }

    @Override
    public int hashCode() {
        String status = this.status;
        // A null field hashes as 0. For example, a null status with an empty list gives 0 * 31 + 1
        // = 1, because an empty List hashes to 1.
        int hash = (status == null ? 0 : status.hashCode()) * 31;
        List<Prediction> predictions = this.predictions;
        return hash + (predictions != null ? predictions.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AutoCompleteRes(status=" + this.status + ", predictions=" + this.predictions + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.status);
        List<Prediction> predictions = this.predictions;
        if (predictions == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(predictions.size());
            for (Prediction prediction : predictions) {
                // Each prediction is written with no type marker or null flag, which matches the
                // CREATOR reading every entry through Prediction.CREATOR.
                prediction.writeToParcel(parcel, flags);
            }
        }
    }
}
