/*
 * Pairs a phone number with an otp string, serialized under phone_number and otp. Both are set
 * once and compared together.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import com.eltemex.app.core.CoreReq;

import java.util.Objects;

public final class VerificationReq extends CoreReq {
  @SerializedName("phone_number")
  public final String phoneNumber;
  @SerializedName("otp")
  public final String otp;

  public VerificationReq(String phone, String otp) {
    super();
    // The parameter phone fills phoneNumber.
    this.phoneNumber = phone;
    this.otp = otp;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof VerificationReq
        && equalTo((VerificationReq) other);
  }

  private boolean equalTo(VerificationReq another) {
    return Objects.equals(phoneNumber, another.phoneNumber)
        && Objects.equals(otp, another.otp);
  }

  @Override
  public int hashCode() {
    // Needs both fields non-null, because hashCode is called on each directly while equalTo
    // accepts nulls.
    int h = phoneNumber.hashCode();
    h = h * 31 + otp.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "VerificationReq(phone=" + phoneNumber + ", otp=" + otp + ")";
  }
}
