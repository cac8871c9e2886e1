/*
 * Holds an amount, a payment method id, an image string and an account name, serialized under
 * amount, payment_method_id, image and account_name. The only constructor sets all four once.
 * Equality accepts nulls in every field.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import com.eltemex.app.core.CoreReq;

import java.util.Objects;

public final class TopUpReq extends CoreReq {
  @SerializedName("amount")
  public final Long amount;
  @SerializedName("payment_method_id")
  public final Integer paymentMethodId;
  @SerializedName("image")
  public final String proofImage;
  @SerializedName("account_name")
  public final String accountName;

  public TopUpReq(
      Long amount,
      Integer paymentMethodId,
      String image,
      String accountName) {
    super();
    this.amount = amount;
    this.paymentMethodId = paymentMethodId;
    // The parameter image becomes proofImage, and the JSON key stays image.
    this.proofImage = image;
    this.accountName = accountName;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof TopUpReq
        && equalTo((TopUpReq) other);
  }

  private boolean equalTo(TopUpReq another) {
    return Objects.equals(this.amount, another.amount)
        && Objects.equals(this.paymentMethodId, another.paymentMethodId)
        && Objects.equals(proofImage, another.proofImage)
        && Objects.equals(this.accountName, another.accountName);
  }

  @Override
  public int hashCode() {
    int h = Objects.hashCode(amount);
    h = h * 31 + Objects.hashCode(paymentMethodId);
    // Only proofImage is hashed without Objects.hashCode, so it must be non-null when hashCode
    // runs; the other three may be null and count as 0.
    h = h * 31 + proofImage.hashCode();
    h = h * 31 + Objects.hashCode(accountName);
    return h;
  }

  @Override
  public String toString() {
    return "TopUpReq(amount=" + amount + ", paymentMethodId=" + paymentMethodId + ", image=" + proofImage + ", accountName=" + accountName + ")";
  }
}
