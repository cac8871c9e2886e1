/*
 * Describes a product for a request: id, name, description, image, price, unit, discount,
 * category, availability and commission, each written by Gson under its annotated key. Objects are
 * built either with all ten values or through the mask constructor, which fills defaults. Nine of
 * the ten defaults are null and available defaults to true. equals, hashCode and toString cover
 * all ten fields in the same order.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import com.eltemex.app.core.CoreReq;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProductReq extends CoreReq {
  @SerializedName("id")
  public final Integer productId;
  @SerializedName("name")
  public final String productName;
  @SerializedName("description")
  public final String productDescription;
  @SerializedName("image")
  public final String productImage;
  @SerializedName("price")
  public final Long price;
  @SerializedName("unit_id")
  public final Integer unitId;
  @SerializedName("discount")
  public final Long discount;
  @SerializedName("category_id")
  public final Integer categoryId;
  /**
   * This is the only field whose default is not null; see the mask constructor.
   */
  @SerializedName("available")
  public final Boolean available;
  @SerializedName("commission")
  public final Long commission;

  public ProductReq() {
    // 1023 is the ten low bits, 1 through 512, all set, so every default applies: nine fields
    // become null and available becomes Boolean.TRUE.
    this(null, null, null, null, null, null, null, null, null, null, 1023, null);
  }

  public ProductReq(
      Integer productId,
      String productName,
      String productDescription,
      String productImage,
      Long price,
      Integer unitId,
      Long discount,
      Integer categoryId,
      Boolean available,
      Long commission) {
    super();
    this.productId = productId;
    this.productName = productName;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.price = price;
    this.unitId = unitId;
    this.discount = discount;
    this.categoryId = categoryId;
    this.available = available;
    this.commission = commission;
  }

  // Each bit set in $mask replaces the matching argument with its default value.
  public ProductReq(
      Integer productId,
      String productName,
      String productDescription,
      String productImage,
      Long price,
      Integer unitId,
      Long discount,
      Integer categoryId,
      Boolean available,
      Long commission,
      int $mask,
      DefaultConstructorMarker $marker) {
    // Bits follow parameter order, with the nth parameter on bit 2^(n-1): productId is 1 and
    // commission is 512.
    this.productId = ((1 & $mask) != 0) ? null : productId;
    this.productName = ((2 & $mask) != 0) ? null : productName;
    this.productDescription = ((4 & $mask) != 0) ? null : productDescription;
    this.productImage = ((8 & $mask) != 0) ? null : productImage;
    this.price = ((16 & $mask) != 0) ? null : price;
    this.unitId = ((32 & $mask) != 0) ? null : unitId;
    this.discount = ((64 & $mask) != 0) ? null : discount;
    this.categoryId = ((128 & $mask) != 0) ? null : categoryId;
    // A set 256 bit yields Boolean.TRUE, not null. So new ProductReq() reports available=true,
    // while passing null to the ten-argument constructor leaves it null.
    this.available = ((256 & $mask) != 0) ? Boolean.TRUE : available;
    this.commission = ((512 & $mask) != 0) ? null : commission;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof ProductReq
        && equalTo((ProductReq) other);
  }

  private boolean equalTo(ProductReq another) {
    // available is compared as a Boolean object, so null and FALSE count as different.
    return Objects.equals(this.productId, another.productId)
        && Objects.equals(this.productName, another.productName)
        && Objects.equals(this.productDescription, another.productDescription)
        && Objects.equals(this.productImage, another.productImage)
        && Objects.equals(this.price, another.price)
        && Objects.equals(this.unitId, another.unitId)
        && Objects.equals(this.discount, another.discount)
        && Objects.equals(this.categoryId, another.categoryId)
        && Objects.equals(this.available, another.available)
        && Objects.equals(this.commission, another.commission);
  }

  @Override
  public int hashCode() {
    // Multiplying by 31 at each step may overflow int and wrap, which hashCode allows. For the
    // no-argument object, the nulls add 0 and TRUE adds 1231, so h is 1231 after available and
    // 1231 * 31 = 38161 after commission.
    int h = Objects.hashCode(productId);
    h = h * 31 + Objects.hashCode(productName);
    h = h * 31 + Objects.hashCode(productDescription);
    h = h * 31 + Objects.hashCode(productImage);
    h = h * 31 + Objects.hashCode(price);
    h = h * 31 + Objects.hashCode(unitId);
    h = h * 31 + Objects.hashCode(discount);
    h = h * 31 + Objects.hashCode(categoryId);
    h = h * 31 + Objects.hashCode(available);
    h = h * 31 + Objects.hashCode(commission);
    return h;
  }

  @Override
  public String toString() {
    return "ProductReq(id=" + productId + ", name=" + productName + ", description=" + productDescription + ", image=" + productImage + ", price=" + price + ", unitId=" + unitId + ", discount=" + discount + ", categoryId=" + categoryId + ", available=" + available + ", commission=" + commission + ")";
  }
}
