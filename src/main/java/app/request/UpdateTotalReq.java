/*
 * Carries a list of Product items with a distance, a voucher id and a delivery method id,
 * serialized under products, distance, voucher_id and delivery_method_id. Every field may be null:
 * the no-argument and mask constructors default all four to null. Equality and hashing rely on
 * Product's own equals and hashCode for the list elements.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import com.eltemex.app.core.CoreReq;
import com.eltemex.app.data.Product;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UpdateTotalReq extends CoreReq {
  @SerializedName("products")
  public final List<Product> products;
  @SerializedName("distance")
  public final Double distance;
  @SerializedName("voucher_id")
  public final Integer voucherId;
  @SerializedName("delivery_method_id")
  public final Integer deliveryMethodId;

  public UpdateTotalReq() {
    // 15 is 1+2+4+8, which sets all four bits, so every field is null.
    this(null, null, null, null, 15, null);
  }

  @SuppressWarnings("unchecked")
  public UpdateTotalReq(List<? extends Product> products, Double distance, Integer voucherId, Integer deliveryMethodId) {
    // The unchecked cast only changes the static element type; the same list object is stored and
    // exposed as List<Product>.
    this.products = (List<Product>) products;
    this.distance = distance;
    this.voucherId = voucherId;
    this.deliveryMethodId = deliveryMethodId;
  }

  // Each bit set in $mask replaces the matching argument with its default value.
  public UpdateTotalReq(
      List products,
      Double distance,
      Integer voucherId,
      Integer deliveryMethodId,
      int $mask,
      DefaultConstructorMarker $marker) {
    // The parameter is a raw List, so nothing here checks that its elements are Product.
    this.products = ((1 & $mask) != 0) ? null : products;
    this.distance = ((2 & $mask) != 0) ? null : distance;
    this.voucherId = ((4 & $mask) != 0) ? null : voucherId;
    this.deliveryMethodId = ((8 & $mask) != 0) ? null : deliveryMethodId;
  }

@Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof UpdateTotalReq
        && equalTo((UpdateTotalReq) other);
  }

  private boolean equalTo(UpdateTotalReq another) {
    // The product lists match only if they are the same length and each pair of elements in order
    // is equal by Product.equals.
    return Objects.equals(this.products, another.products)
        && Objects.equals(this.distance, another.distance)
        && Objects.equals(this.voucherId, another.voucherId)
        && Objects.equals(this.deliveryMethodId, another.deliveryMethodId);
  }

  @Override
  public int hashCode() {
    int h = Objects.hashCode(products);
    h = h * 31 + Objects.hashCode(distance);
    h = h * 31 + Objects.hashCode(voucherId);
    h = h * 31 + Objects.hashCode(deliveryMethodId);
    return h;
  }

  @Override
  public String toString() {
    return "UpdateTotalReq(products=" + products + ", distance=" + distance + ", voucherId=" + voucherId + ", deliveryMethodId=" + deliveryMethodId + ")";
  }
}
