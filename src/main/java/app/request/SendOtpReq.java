/*
 * Wraps a single phone number, serialized as phone_number, with equality and hashing on that one
 * value.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import com.eltemex.app.core.CoreReq;

import java.util.Objects;

public final class SendOtpReq extends CoreReq {
  @SerializedName("phone_number")
  public final String phoneNumber;

  public SendOtpReq(String phoneNumber) {
    super();
    this.phoneNumber = phoneNumber;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof SendOtpReq
        && equalTo((SendOtpReq) other);
  }

  private boolean equalTo(SendOtpReq another) {
    return Objects.equals(phoneNumber, another.phoneNumber);
  }

  @Override
  public int hashCode() {
    // phoneNumber must be non-null here, because String.hashCode is called on it directly, unlike
    // in the null-accepting equalTo.
    return phoneNumber.hashCode();
  }

  @Override
  public String toString() {
    return "SendOTPReq(phoneNumber=" + phoneNumber + ")";
  }
}
