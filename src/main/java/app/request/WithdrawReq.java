/*
 * Holds a withdrawal amount and an is_cod flag as primitives, so both always have a value and
 * equality needs no null handling.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import com.eltemex.app.core.CoreReq;

public final class WithdrawReq extends CoreReq {
  @SerializedName("amount")
  public final long amount;
  @SerializedName("is_cod")
  public final boolean isCod;

  public WithdrawReq(long amount, boolean isCod) {
    this.amount = amount;
    this.isCod = isCod;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof WithdrawReq
        && equalTo((WithdrawReq) other);
  }

  private boolean equalTo(WithdrawReq another) {
    // Primitive fields are compared with ==, so no null handling is needed.
    return amount == another.amount
        && isCod == another.isCod;
  }

  @Override
  public int hashCode() {
    // For amount 5000 and isCod true, Long.hashCode(5000) is 5000, and then 5000 * 31 + 1 =
    // 155001.
    int h = Long.hashCode(amount);
    h = h * 31 + (isCod ? 1 : 0);
    return h;
  }

  @Override
  public String toString() {
    return "WithdrawReq(amount=" + amount + ", isCod=" + isCod + ")";
  }
}
