/*
 * Holds a shopping list's date text, link and products, maps them with Gson and copies them across
 * a Parcel. Products travel as a 0/1 presence flag, then a count, then each item. CREATOR reads
 * that same sequence back, so a null list stays null. getDateShoppingList formats the date text
 * the same way Order.getDateOrder does.
 */
package com.eltemex.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.eltemex.app.core.CoreData;

import kotlin.collections.EmptyList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class Shopping extends CoreData {

  @SerializedName("date")
  private final String date;

  @SerializedName("link")
  private String link;

  @SerializedName("products")
  private final List<Product> products;

  public final String getDate() {
    return this.date;
  }

  public final String getLink() {
    return this.link;
  }

  public final List<Product> getProducts() {
    return this.products;
  }

  public final void setLink(String link) {
    this.link = link;
  }

  /**
   * Returns "" when the date is null or empty or does not match the quoted-Z pattern. Otherwise it
   * returns a day, an Indonesian month name and a year.
   */
  public final String getDateShoppingList() {
    String date = this.date;
    String formatted = null;
    String outputPattern = "d MMMM yyyy";
    if (date != null && date.length() != 0) {
      Locale indonesia = new Locale("in", "ID");
      SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", indonesia);
      SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, indonesia);
      try {
        Date parsed = inputFormat.parse(date);
        formatted = outputFormat.format(parsed == null ? new Date() : parsed);
      } catch (ParseException e) {
        e.getLocalizedMessage();
      }
      if (formatted != null) {
        return formatted;
      }
    }
    return "";
  }

  public Shopping() {
    // Mask 7 sets all three bits, so date and link become null and products becomes EmptyList.INSTANCE.
    this(null, null, null, 7, null);
  }

  /**
   * Casts the wildcard list to List<Product> without copying it, so this object holds the caller's
   * list.
   */
  public Shopping(String date, String link, List<? extends Product> products) {
    super(null, null, 3, null);
    this.date = date;
    this.link = link;
    this.products = (List<Product>) products;
  }

  // Each set bit in mask replaces the matching argument with its default value
  public Shopping(String date, String link, List products, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    // Bit 1 nulls date, bit 2 nulls link, and bit 4 replaces products with Kotlin's shared
    // EmptyList. For example, mask 2 on its own keeps date and products but drops link.
    this((mask & 1) != 0 ? null : date, (mask & 2) != 0 ? null : link, (mask & 4) != 0 ? EmptyList.INSTANCE : products);
  }

  public void writeToParcel(Parcel out, int flags) {
    out.writeString(this.date);
    out.writeString(this.link);
    List<Product> list = this.products;
    // A null list writes only 0. An empty list writes 1 and then 0, and reads back as a new empty
    // ArrayList rather than EmptyList.
    if (list == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(list.size());
      for (Parcelable parcelable : list) {
        out.writeParcelable(parcelable, flags);
      }
    }
  }

  public static final Creator<Shopping> CREATOR = new Creator<Shopping>() {
    public final Shopping createFromParcel(Parcel parcel) {
      String date = parcel.readString();
      String link = parcel.readString();
      // date and link are read first, as writeToParcel wrote them. The product count is read only
      // after a non-zero flag, inside createProductsList.
      return new Shopping(date, link, parcel.readInt() == 0 ? null : createProductsList(parcel));
    }

    private final List<Product> createProductsList(Parcel parcel) {
      int productCount = parcel.readInt();
      ArrayList arrayList = new ArrayList(productCount);
      for (int i = 0; i != productCount; i++) {
        // Rebuilds each item with Shopping's class loader, using the class name that
        // writeParcelable stored.
        arrayList.add(parcel.readParcelable(Shopping.class.getClassLoader()));
      }
      return arrayList;
    }

    public final Shopping[] newArray(int i) {
      return new Shopping[i];
    }
  };
}
