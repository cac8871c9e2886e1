/*
 * Carries a matched span's length and offset, which Gson fills from the "length" and "offset" JSON
 * keys. Its Parcelable form writes a single int, and the creator reads that int back before it
 * returns a new instance.
 */
package com.eltemex.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MatchedSubstring implements Parcelable {

  @SerializedName("length")
  private Integer length;

  @SerializedName("offset")
  private Integer offset;

  public final Integer getLength() {
    return this.length;
  }

  public final Integer getOffset() {
    return this.offset;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(1);
  }

  public static final Creator<MatchedSubstring> CREATOR = new Creator<MatchedSubstring>() {
    public final MatchedSubstring createFromParcel(Parcel parcel) {
      // Reads the one int that writeToParcel wrote, so the parcel position stays in step for
      // whatever is read next.
      parcel.readInt();
      return new MatchedSubstring();
    }

    public final MatchedSubstring[] newArray(int i) {
      return new MatchedSubstring[i];
    }
  };
}
