/*
 * Carries sign-up details, namely name, phone number, password, email and referral code,
 * serialized under the annotated keys. It has a single constructor and no defaults. equals accepts
 * null fields, but hashCode needs every field set.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import com.eltemex.app.core.CoreReq;

import java.util.Objects;

public final class RegisterReq extends CoreReq {
  @SerializedName("name")
  public final String fullName;
  @SerializedName("phone_number")
  public final String phoneNumber;
  @SerializedName("password")
  public final String password;
  @SerializedName("email")
  public final String email;
  @SerializedName("referral_code")
  public final String referralCode;

  public RegisterReq(
      String name,
      String phoneNumber,
      String password,
      String email,
      String referralCode) {
    super();
    // The constructor parameter name is stored in fullName, which still serializes as name.
    this.fullName = name;
    this.phoneNumber = phoneNumber;
    this.password = password;
    this.email = email;
    this.referralCode = referralCode;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof RegisterReq
        && equalTo((RegisterReq) other);
  }

  private boolean equalTo(RegisterReq another) {
    // Fields are compared with Objects.equals, so two requests that both leave, say, referralCode
    // null can still be equal.
    return Objects.equals(fullName, another.fullName)
        && Objects.equals(phoneNumber, another.phoneNumber)
        && Objects.equals(password, another.password)
        && Objects.equals(email, another.email)
        && Objects.equals(referralCode, another.referralCode);
  }

  @Override
  public int hashCode() {
    // Calls hashCode on each field directly, so all five fields must be non-null before the object
    // is hashed or put in a hash-based collection; a null field throws NullPointerException.
    int h = fullName.hashCode();
    h = h * 31 + phoneNumber.hashCode();
    h = h * 31 + password.hashCode();
    h = h * 31 + email.hashCode();
    h = h * 31 + referralCode.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "RegisterReq(name=" + fullName + ", phoneNumber=" + phoneNumber + ", password=" + password + ", email=" + email + ", referralCode=" + referralCode + ")";
  }
}
