/*
 * Holds a catalogue product as Gson-mapped fields, plus a UI quantity kept in an ObservableField.
 * It derives a discounted price and a whole-number percentage from the stored values. Its
 * Parcelable form writes a single int, which CREATOR reads back before it builds a product with
 * the constructor defaults.
 */
package com.eltemex.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableField;

import com.google.gson.annotations.SerializedName;

public class Product implements Parcelable {

  @SerializedName("id")
  private Integer id;

  @SerializedName("name")
  private String name;

  @SerializedName("description")
  private String description;

  @SerializedName("image")
  private String image;

  @SerializedName("price")
  private long price;

  @SerializedName("commission")
  private long commission;

  @SerializedName("discount")
  private long discount;

  @SerializedName("discount_percentage")
  private double discountPercentage;

  @SerializedName("price_original")
  private long priceOriginal;

  @SerializedName("available")
  private final boolean available;

  @SerializedName("unit_name")
  private String unitName;

  @SerializedName("category")
  private Category category;

  @SerializedName("unit")
  private ProductUnit productUnit;

  /**
   * The JSON key "qty" fills tempQty, and the key "tempQuantity" maps to the ObservableField qty
   * below. Keep these pairings in mind when changing the mapping.
   */
  @SerializedName("qty")
  private Integer tempQty;

  @SerializedName("tempQuantity")
  private ObservableField<Integer> qty;

  private boolean editable;

  /**
   * Gson uses this no-arg constructor when one exists. So available and editable start as true,
   * and qty holds 0, unless the JSON overrides them.
   */
  public Product() {
    this.available = true;
    this.qty = new ObservableField<>(0);
    this.editable = true;
  }

  public final Integer getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  public final String getDescription() {
    return this.description;
  }

  public final String getImage() {
    return this.image;
  }

  public final long getPrice() {
    return this.price;
  }

  public final long getCommission() {
    return this.commission;
  }

  public final long getDiscount() {
    return this.discount;
  }

  public final double getDiscountPercentage() {
    return this.discountPercentage;
  }

  public final long getPriceOriginal() {
    return this.priceOriginal;
  }

  public final boolean getAvailable() {
    return this.available;
  }

  public final String getUnitName() {
    return this.unitName;
  }

  public final Category getCategory() {
    return this.category;
  }

  public final ProductUnit getProductUnit() {
    return this.productUnit;
  }

  public final ObservableField<Integer> getQty() {
    return this.qty;
  }

  public final Integer getTempQty() {
    return this.tempQty;
  }

  public final boolean getEditable() {
    return this.editable;
  }

  public final void setId(Integer id) {
    this.id = id;
  }

  public final void setEditable(boolean editable) {
    this.editable = editable;
  }

  public final void setQty(ObservableField<Integer> qty) {
    this.qty = qty;
  }

  public final void setTempQty(Integer tempQty) {
    this.tempQty = tempQty;
  }

  /**
   * Subtracts the absolute discount, not the percentage: a price of 50000 with a discount of 5000
   * gives 45000.
   */
  public final long getPriceAfterDiscount() {
    return getPrice() - getDiscount();
  }

  /**
   * The cast truncates toward zero, so 12.9 becomes 12.
   */
  public final int getPercentage() {
    return (int) getDiscountPercentage();
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeInt(1);
  }

  public static final Creator<Product> CREATOR = new Creator<Product>() {
    public final Product createFromParcel(Parcel parcel) {
      parcel.readInt();
      return new Product();
    }

    public final Product[] newArray(int i) {
      return new Product[i];
    }
  };
}
