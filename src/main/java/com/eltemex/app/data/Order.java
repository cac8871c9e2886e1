/*
 * Models an order as Gson-mapped fields and copies it across a Parcel one field at a time. Each
 * nullable boxed value and each nested object is written as a 0/1 presence int followed by the
 * value. The creator reads them back in exactly the same order and then calls the full
 * constructor. The mask constructor supplies defaults, including a random unique code, and the
 * no-arg constructor sets every mask bit. getDateOrder turns the stored timestamp text into a day,
 * month and year label in the Indonesian locale.
 */
package com.eltemex.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.eltemex.app.core.CoreData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.random.Random;

import kotlin.ranges.RangesKt;

public final class Order extends CoreData {

  @SerializedName("id")
  private Integer id;

  @SerializedName("status")
  private String status;

  @SerializedName("no_invoice")
  private final String noInvoice;

  @SerializedName("date")
  private final String date;

  @SerializedName("time_pickup")
  private String timePickup;

  @SerializedName("store")
  private Store store;

  @SerializedName("type")
  private int type;

  @SerializedName("recipient_id")
  private Integer idRecipient;

  @SerializedName("recipient_name")
  private String nameRecipient;

  @SerializedName("recipient_phone")
  private String phoneRecipient;

  @SerializedName("location")
  private Location location;

  /**
   * Must be non-null when writeToParcel runs, because that method calls size() on it without a
   * check. The mask constructor and the no-arg constructor default it to an empty ArrayList.
   */
  @SerializedName("products")
  private List<Product> products;

  @SerializedName("note")
  private String note;

  @SerializedName("bank")
  private Bank bank;

  @SerializedName("delivery")
  private Delivery delivery;

  @SerializedName("voucher")
  private Voucher voucher;

  @SerializedName("discount")
  private Long discount;

  @SerializedName("total")
  private Long total;

  @SerializedName("rate")
  private final Double rate;

  @SerializedName("status_rate")
  private final Boolean statusRate;

  /**
   * This is a primitive, so it is parcelled without a presence flag. When it is defaulted it holds
   * a random integer from 1 to 199, with both ends included.
   */
  @SerializedName("unique_code")
  private int uniqueCode;

  /**
   * Parcelled last, as 1 for true and 0 for false, and it defaults to false.
   */
  private boolean partner;

  /**
   * Sets all 22 mask bits (4194303 is 0x3FFFFF), so each 0 and null here is replaced: type becomes
   * 1, products becomes a new empty ArrayList, uniqueCode gets a random value in 1..199, partner
   * becomes false, and every other field stays null.
   */
  public Order() {
    this(null, null, null, null, null, null, 0, null, null, null, null,
        null, null, null, null, null, null, null, null, null, 0, false, 4194303, null);
  }

  /**
   * Stores each argument as given, with no null checks, so the caller's products list is the same
   * list this order holds.
   */
  public Order(Integer id, String status, String noInvoice, String date, String timePickup, Store store, int type, Integer idRecipient, String nameRecipient, String phoneRecipient, Location location, List<Product> products, String note, Bank bank, Delivery delivery, Voucher voucher, Long discount, Long total, Double rate, Boolean statusRate, int uniqueCode, boolean partner) {
    super(null, null, 3, null);
    this.id = id;
    this.status = status;
    this.noInvoice = noInvoice;
    this.date = date;
    this.timePickup = timePickup;
    this.store = store;
    this.type = type;
    this.idRecipient = idRecipient;
    this.nameRecipient = nameRecipient;
    this.phoneRecipient = phoneRecipient;
    this.location = location;
    this.products = products;
    this.note = note;
    this.bank = bank;
    this.delivery = delivery;
    this.voucher = voucher;
    this.discount = discount;
    this.total = total;
    this.rate = rate;
    this.statusRate = statusRate;
    this.uniqueCode = uniqueCode;
    this.partner = partner;
  }

  /**
   * Raw status codes for the status field; the Indonesian display texts further down are separate
   * from these.
   */
  public static final String STATUS_NEW = "new";
  public static final String STATUS_IN_PROGRESS = "inprogress";
  public static final String STATUS_DONE = "done";

  // Each set bit in mask replaces the matching argument with its default value
  public Order(Integer id, String status, String noInvoice, String date, String timePickup, Store store, int type, Integer idRecipient, String nameRecipient, String phoneRecipient, Location location, List products, String note, Bank bank, Delivery delivery, Voucher voucher, Long discount, Long total, Double rate, Boolean statusRate, int uniqueCode, boolean partner, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    // Example: a mask of 0x40 | 0x800 keeps every argument except type, which becomes 1, and
    // products, which becomes a fresh ArrayList. Bit 0x100000 draws uniqueCode from IntRange(1,
    // 199), which includes both ends.
    this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : status, (mask & 4) != 0 ? null : noInvoice, (mask & 8) != 0 ? null : date, (mask & 0x10) != 0 ? null : timePickup, (mask & 0x20) != 0 ? null : store, (mask & 0x40) != 0 ? 1 : type, (mask & 0x80) != 0 ? null : idRecipient, (mask & 0x100) != 0 ? null : nameRecipient, (mask & 0x200) != 0 ? null : phoneRecipient, (mask & 0x400) != 0 ? null : location, (mask & 0x800) != 0 ? new ArrayList() : products, (mask & 0x1000) != 0 ? null : note, (mask & 0x2000) != 0 ? null : bank, (mask & 0x4000) != 0 ? null : delivery, (mask & 0x8000) != 0 ? null : voucher, (mask & 0x10000) != 0 ? null : discount, (mask & 0x20000) != 0 ? null : total, (mask & 0x40000) != 0 ? null : rate, (mask & 0x80000) != 0 ? null : statusRate, (mask & 0x100000) != 0 ? RangesKt.random(new kotlin.ranges.IntRange(1, 199), Random.Default) : uniqueCode, (mask & 0x200000) != 0 ? false : partner);
  }

  public final Bank getBank() {
    return this.bank;
  }

  public final String getDate() {
    return this.date;
  }

  public final Delivery getDelivery() {
    return this.delivery;
  }

  public final Long getDiscount() {
    return this.discount;
  }

  public final Integer getId() {
    return this.id;
  }

  public final Integer getIdRecipient() {
    return this.idRecipient;
  }

  public final Location getLocation() {
    return this.location;
  }

  public final String getNameRecipient() {
    return this.nameRecipient;
  }

  public final String getNoInvoice() {
    return this.noInvoice;
  }

  public final String getNote() {
    return this.note;
  }

  public final boolean getPartner() {
    return this.partner;
  }

  public final String getPhoneRecipient() {
    return this.phoneRecipient;
  }

  public final List<Product> getProducts() {
    return this.products;
  }

  public final Double getRate() {
    return this.rate;
  }

  public final String getStatus() {
    return this.status;
  }

  public final Boolean getStatusRate() {
    return this.statusRate;
  }

  public final Store getStore() {
    return this.store;
  }

  public final String getTimePickup() {
    return this.timePickup;
  }

  public final Long getTotal() {
    return this.total;
  }

  public final int getType() {
    return this.type;
  }

  public final int getUniqueCode() {
    return this.uniqueCode;
  }

  public final Voucher getVoucher() {
    return this.voucher;
  }

  public final void setBank(Bank bank) {
    this.bank = bank;
  }

  public final void setDelivery(Delivery delivery) {
    this.delivery = delivery;
  }

  public final void setDiscount(Long discount) {
    this.discount = discount;
  }

  public final void setId(Integer id) {
    this.id = id;
  }

  public final void setIdRecipient(Integer idRecipient) {
    this.idRecipient = idRecipient;
  }

  public final void setLocation(Location location) {
    this.location = location;
  }

  public final void setNameRecipient(String nameRecipient) {
    this.nameRecipient = nameRecipient;
  }

  public final void setNote(String note) {
    this.note = note;
  }

  public final void setPartner(boolean partner) {
    this.partner = partner;
  }

  public final void setPhoneRecipient(String phoneRecipient) {
    this.phoneRecipient = phoneRecipient;
  }

  public final void setProducts(List<Product> products) {
    this.products = products;
  }

  public final void setStatus(String status) {
    this.status = status;
  }

  public final void setStore(Store store) {
    this.store = store;
  }

  public final void setTimePickup(String timePickup) {
    this.timePickup = timePickup;
  }

  public final void setTotal(Long total) {
    this.total = total;
  }

  public final void setType(int type) {
    this.type = type;
  }

  public final void setUniqueCode(int uniqueCode) {
    this.uniqueCode = uniqueCode;
  }

  public final void setVoucher(Voucher voucher) {
    this.voucher = voucher;
  }

  /**
   * The write layout must match CREATOR.createFromParcel read for read. Each nullable boxed value
   * or nested object is preceded by an int flag, where 0 means null and 1 means the value follows.
   * Example: a null id writes only 0, while an id of 42 writes 1 and then 42.
   */
  public void writeToParcel(Parcel out, int flags) {
    Integer id = this.id;
    if (id == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(id);
    }
    out.writeString(this.status);
    out.writeString(this.noInvoice);
    out.writeString(this.date);
    out.writeString(this.timePickup);
    Store store = this.store;
    if (store == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      store.writeToParcel(out, flags);
    }
    // type is a primitive, so it is written bare with no flag.
    out.writeInt(this.type);
    Integer idRecipient = this.idRecipient;
    if (idRecipient == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(idRecipient);
    }
    out.writeString(this.nameRecipient);
    out.writeString(this.phoneRecipient);
    Location location = this.location;
    if (location == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      location.writeToParcel(out, flags);
    }
    List<Product> products = this.products;
    // Writes the count, then each Product through writeParcelable, which also records the item's
    // class so readParcelable can rebuild it. An empty list writes only 0.
    out.writeInt(products.size());
    for (Parcelable product : products) {
      out.writeParcelable(product, flags);
    }
    out.writeString(this.note);
    Bank bank = this.bank;
    if (bank == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      bank.writeToParcel(out, flags);
    }
    Delivery delivery = this.delivery;
    if (delivery == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      delivery.writeToParcel(out, flags);
    }
    Voucher voucher = this.voucher;
    if (voucher == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      voucher.writeToParcel(out, flags);
    }
    Long discount = this.discount;
    if (discount == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeLong(discount);
    }
    Long total = this.total;
    if (total == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeLong(total);
    }
    Double rate = this.rate;
    if (rate == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeDouble(rate);
    }
    Boolean statusRate = this.statusRate;
    if (statusRate == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      // The Boolean is stored as 1 or 0 after its presence flag, so a non-null false writes 1 and
      // then 0.
      out.writeInt(statusRate ? 1 : 0);
    }
    out.writeInt(this.uniqueCode);
    out.writeInt(this.partner ? 1 : 0);
  }

  /**
   * Declares only constructors. The static block creates its single instance through the marker
   * constructor.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final Creator<Order> CREATOR = new Creator<Order>() {
    public final Order createFromParcel(Parcel parcel) {
      // Reads the presence flag first, and reads a second int as the id only when that flag is
      // non-zero.
      Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
      String status = parcel.readString();
      String noInvoice = parcel.readString();
      String date = parcel.readString();
      String timePickup = parcel.readString();
      Store store = parcel.readInt() == 0 ? null : Store.CREATOR.createFromParcel(parcel);
      int type = parcel.readInt();
      Integer idRecipient = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
      String nameRecipient = parcel.readString();
      String phoneRecipient = parcel.readString();
      Location location = parcel.readInt() == 0 ? null : Location.CREATOR.createFromParcel(parcel);
      int productCount = parcel.readInt();
      // Sizes the list to the count that was read. The loop stops after exactly that many items,
      // so a count of zero gives an empty list.
      ArrayList products = new ArrayList(productCount);
      for (int i = 0; i != productCount; i++) {
        // Uses Order's class loader to resolve the Product class named in the parcel.
        products.add(parcel.readParcelable(Order.class.getClassLoader()));
      }
      String note = parcel.readString();
      Bank bank = parcel.readInt() == 0 ? null : Bank.CREATOR.createFromParcel(parcel);
      Delivery delivery = parcel.readInt() == 0 ? null : Delivery.CREATOR.createFromParcel(parcel);
      Voucher voucher = parcel.readInt() == 0 ? null : Voucher.CREATOR.createFromParcel(parcel);
      Long discount = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
      Long total = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
      Double rate = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
      Boolean statusRate = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
      // Java evaluates arguments from left to right, so uniqueCode is read before the partner int,
      // which matches the write order.
      return new Order(id, status, noInvoice, date, timePickup, store, type, idRecipient, nameRecipient, phoneRecipient, location, products, note, bank, delivery, voucher, discount, total, rate, statusRate, parcel.readInt(), parcel.readInt() != 0);
    }

    public final Order[] newArray(int i) {
      return new Order[i];
    }
  };
  public static final Companion Companion;

  /**
   * Returns "" when the date is null or empty and when parsing fails. The input pattern quotes Z,
   * so a trailing Z is matched as plain text and the time is read in the formatter's default time
   * zone. The output uses the "in"/"ID" locale, so month names come out in Indonesian.
   */
  public final String getDateOrder() {
    String date = this.date;
    String formatted = null;
    String outputPattern = "d MMMM yyyy";
    if (date != null && date.length() != 0) {
      Locale indonesia = new Locale("in", "ID");
      SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", indonesia);
      SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, indonesia);
      try {
        Date parsed = inputFormat.parse(date);
        // A null parse result falls back to the current time. A ParseException leaves formatted
        // null, so the method ends by returning "".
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

  /**
   * Values for the type field; the mask constructor assigns 1, TYPE_DELIVERY, as the default.
   */
  public static final int TYPE_DELIVERY = 1;
  public static final int TYPE_PICKUP = 2;
  public static final int TYPE_PERSONAL_SHOPPER = 3;
  /**
   * Indonesian-language status texts, written as full phrases, separate from the short STATUS_
   * codes.
   */
  public static final String NOT_PAID = "Menunggu Pembayaran";

  public static final String WAIT_CONFIRM_PAID = "Menunggu verifikasi";
  public static final String PAID = "Pesanan Sudah Diverifikasi Eltemex";

  public static final String PICKUP_CONFIRM = "Menunggu pengambilan pesanan oleh Konsumen";
  public static final String PICKUP_READY = "Pesanan Anda sudah siap diambil";
  public static final String CUSTOMER_COMPLAINT = "customer Melakukan Komplain";

  public static final String MITRA_SEND = "Pesanan Anda Sedang Dikirim";
  public static final String ELTEMEX_COMPLAINT_ACC = "Komplain Diterima Eltemex";
  public static final String ELTEMEX_COMPLAINT_DEC = "Komplain Ditolak Eltemex";
  public static final String CUSTOMER_RECEIVE = "Pesanan Sudah Diterima";

  public static final String NEW = "Pesanan Baru";
  public static final String WAIT_MITRA_CONFIRM = "Pesanan Menunggu Konfirmasi Mitra";
  public static final String MITRA_CONFIRM_ACC = "Pesanan Sedang diproses";
  public static final String MITRA_CONFIRM_DEC = "Pesanan Ditolak";

  public static final String DIBATALKAN = "Pesanan Dibatalkan";

  static {
    Companion = new Companion(null);
  }
}
