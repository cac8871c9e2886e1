/*
 * Carries one store's details, filled from JSON through Gson's serialized names, and passes them
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order and with the same encoding. Each nullable number or
 * boolean is written as a presence int (0 for null, 1 for present), followed by the value only
 * when it is present. Strings are written directly. Categories are written as a count followed by
 * each element, and location as a presence int followed by its own parcel data. If the order of
 * the writes and the reads differs, every later field is read from the wrong bytes.
 */
package com.eltemex.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eltemex.app.core.CoreData
import java.text.DecimalFormat
import kotlin.random.Random

data class Store(
  @SerializedName("id")
  val id: Int? = null,
  @SerializedName("name")
  val name: String? = null,
  @SerializedName("phone_number")
  val phoneNumber: String? = null,
  @SerializedName("image")
  val image: String? = null,
  @SerializedName("rating")
  val rate: Double? = null,
  @SerializedName("distance")
  var distance: Double? = 0.0,
  @SerializedName("status")
  val status: Boolean? = null,
  // Without a cover, one of the stock store images is picked at random
  @SerializedName("cover")
  val cover: String = Config.RANDOM_IMAGES_STORE[Random.nextInt(Config.RANDOM_IMAGES_STORE.size)],
  @SerializedName("mitra_slogan")
  val description: String? = null,
  @SerializedName("minimum_pembelian")
  val minimum: Long? = 0,
  @SerializedName("status_approval_eltemex")
  val statusApproval: String? = null,
  @SerializedName("jam_buka")
  val open: String? = null,
  @SerializedName("jam_tutup")
  val close: String? = null,
  @SerializedName("status_buka")
  var openStatus: String? = null,
  @SerializedName("tutup_sampai")
  val closeStatus: String? = null,
  @SerializedName("delivery")
  val statusDelivery: Boolean? = null,
  @SerializedName("pickup")
  val statusPickup: Boolean? = null,
  @SerializedName("longitude")
  val longitude: Double? = 0.0,
  @SerializedName("latitude")
  val latitude: Double? = 0.0,
  @SerializedName("alamat_mitra")
  val partnerAddress: String? = null,
  @SerializedName("alamat")
  val address: String? = null,
  @SerializedName("bank_name")
  val bankName: String? = null,
  @SerializedName("bank_account_number")
  val accountNumber: String? = null,
  @SerializedName("bank_account_holder")
  val accountHolder: String? = null,
  @SerializedName("semua_cakupan")
  val allScope: Int? = null,
  @SerializedName("is_sameday")
  val isSameday: Int? = null,
  @SerializedName("categories")
  val categories: List<Category> = emptyList(),
  @SerializedName("location")
  val location: Location? = null
) : CoreData() {
  // Formats the distance to at most one decimal place with no trailing zero, so 3.14 becomes "3.1"
  // and 5.0 becomes "5". A null distance gives an empty string.
  val distanceFormat: String
    get() = if (distance == null) "" else DecimalFormat("#.#").format(distance)

  companion object {
    const val OPEN = "BUKA"
    const val CLOSE = "TUTUP"

    @JvmField
    val CREATOR: Parcelable.Creator<Store> = object : Parcelable.Creator<Store> {
      // Reads the fields back in the order writeToParcel wrote them. For a nullable field it reads
      // the flag first and reads the value only when the flag is non-zero. For example, an id
      // written as 1 then 42 is read back as 42, and an id written as just 0 is read back as null.
      // Booleans come back as true for any stored int other than 0. Since writeToParcel always
      // writes cover as a non-null string, the !! on cover holds for parcels built by that method.
      override fun createFromParcel(parcel: Parcel): Store = Store(
        id = if (parcel.readInt() == 0) null else parcel.readInt(),
        name = parcel.readString(),
        phoneNumber = parcel.readString(),
        image = parcel.readString(),
        rate = if (parcel.readInt() == 0) null else parcel.readDouble(),
        distance = if (parcel.readInt() == 0) null else parcel.readDouble(),
        status = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        cover = parcel.readString()!!,
        description = parcel.readString(),
        minimum = if (parcel.readInt() == 0) null else parcel.readLong(),
        statusApproval = parcel.readString(),
        open = parcel.readString(),
        close = parcel.readString(),
        openStatus = parcel.readString(),
        closeStatus = parcel.readString(),
        statusDelivery = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        statusPickup = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        longitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
        latitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
        partnerAddress = parcel.readString(),
        address = parcel.readString(),
        bankName = parcel.readString(),
        accountNumber = parcel.readString(),
        accountHolder = parcel.readString(),
        allScope = if (parcel.readInt() == 0) null else parcel.readInt(),
        isSameday = if (parcel.readInt() == 0) null else parcel.readInt(),
        categories = mutableListOf<Category>().apply {
          // The count is the categories.size written by writeToParcel. Each Category.CREATOR call
          // consumes exactly that category's bytes, which leaves the parcel positioned at the
          // location flag.
          repeat(parcel.readInt()) {
            add(Category.CREATOR.createFromParcel(parcel))
          }
        },
        location = if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel)
      )

      // Gives a null-filled array of the requested size, as Parcelable.Creator requires.
      override fun newArray(size: Int): Array<Store?> = arrayOfNulls(size)
    }
  }

  // Every branch writes either a single 0 or a 1 followed by the value, which is the layout
  // createFromParcel expects.
  override fun writeToParcel(out: Parcel, flags: Int) {
    if (id == null) out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(id)
    }
    out.writeString(name)
    out.writeString(phoneNumber)
    out.writeString(image)
    if (rate == null) out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeDouble(rate)
    }
    if (distance == null) out.writeInt(0)
    else {
      out.writeInt(1)
      // distance is a var, so Kotlin cannot smart-cast it to non-null after the null check, and
      // the !! is required here. The other nullable fields are vals and get a smart cast.
      out.writeDouble(distance!!)
    }
    if (status == null) out.writeInt(0)
    else {
      out.writeInt(1)
      // The boolean is stored as the int 1 or 0 because it is written with writeInt. This is the
      // same encoding used for statusDelivery and statusPickup.
      out.writeInt(if (status) 1 else 0)
    }
    out.writeString(cover)
    out.writeString(description)
    if (minimum == null) out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeLong(minimum)
    }
    out.writeString(statusApproval)
    out.writeString(open)
    out.writeString(close)
    out.writeString(openStatus)
    out.writeString(closeStatus)
    if (statusDelivery == null) out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(if (statusDelivery) 1 else 0)
    }
    if (statusPickup == null) out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(if (statusPickup) 1 else 0)
    }
    if (longitude == null) out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeDouble(longitude)
    }
    if (latitude == null) out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeDouble(latitude)
    }
    out.writeString(partnerAddress)
    out.writeString(address)
    out.writeString(bankName)
    out.writeString(accountNumber)
    out.writeString(accountHolder)
    if (allScope == null) out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(allScope)
    }
    if (isSameday == null) out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(isSameday)
    }
    // The size comes before the elements so the reader knows how many Category objects to read. An
    // empty list writes only 0.
    out.writeInt(categories.size)
    categories.forEach { it.writeToParcel(out, flags) }
    // Location gets a presence flag just like the numeric fields. When it is present, its bytes
    // come from its own writeToParcel.
    if (location == null) out.writeInt(0)
    else {
      out.writeInt(1)
      location.writeToParcel(out, flags)
    }
  }
}
