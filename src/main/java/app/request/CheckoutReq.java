/*
 * Collects everything a checkout submits: customer coordinates, custAlamat and custLandmark text,
 * customer and mitra ids, a note, the CheckoutProductReq entries in detail, metodePengirimanId and
 * metodePembayaranId, the amounts deliveryCost, discount and total, voucherId, uniqueCode, type
 * and timePickup. The constructor writes each value once into a public final field and checks none
 * of them for null. Nothing here checks that total agrees with discount, deliveryCost or the
 * detail subtotals. equals, hashCode and toString each walk all seventeen fields, so a new field
 * must be added to all three.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import com.eltemex.app.core.CoreReq;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutReq extends CoreReq {

	/**
	 * Both coordinates are boxed Double and may be null. Equality on them goes through
	 * Double.equals, which compares bit patterns.
	 */
	@SerializedName("cust_latitude")
	public final Double custLatitude;
	
	@SerializedName("cust_longitude")
	public final Double custLongitude;
	
	@SerializedName("cust_alamat")
	public final String custAlamat;
	
	/**
	 * The JSON key comes from the annotation, not from the Java name, so this field serializes as
	 * "cust_patokan".
	 */
	@SerializedName("cust_patokan")
	public final String custLandmark;
	
	@SerializedName("customer_id")
	public final Integer customerId;
	
	@SerializedName("mitra_id")
	public final Integer mitraId;
	
	@SerializedName("note")
	public final String note;
	
	/**
	 * The constructor stores the list reference it is given. If the caller later changes that
	 * list, the change shows in this object and in its hashCode.
	 */
	@SerializedName("detail")
	public final List<CheckoutProductReq> detail;
	
	@SerializedName("metode_pengiriman_id")
	public final Integer metodePengirimanId;
	
	@SerializedName("metode_pembayaran_id")
	public final Integer metodePembayaranId;
	
	@SerializedName("delivery_cost")
	public final Long deliveryCost;
	
	@SerializedName("discount")
	public final Long discount;
	
	@SerializedName("voucher_id")
	public final Integer voucherId;
	
	@SerializedName("unique_code")
	public final Integer uniqueCode;
	
	@SerializedName("total")
	public final Long total;
	
	@SerializedName("type")
	public final Integer type;
	
	@SerializedName("time_pickup")
	public final String timePickup;

	/**
	 * Takes all seventeen values by position. Several neighbouring parameters share a type, such
	 * as the Integer ids and the Long amounts, so swapped arguments still compile.
	 */
	public CheckoutReq(Double custLatitude, Double custLongitude, String custAlamat, String custLandmark, Integer customerId, Integer mitraId, String note, List<CheckoutProductReq> detail, Integer metodePengirimanId, Integer metodePembayaranId, Long deliveryCost, Long discount, Integer voucherId, Integer uniqueCode, Long total, Integer type, String timePickup) {
		super();
		this.custLatitude = custLatitude;
		this.custLongitude = custLongitude;
		this.custAlamat = custAlamat;
		this.custLandmark = custLandmark;
		this.customerId = customerId;
		this.mitraId = mitraId;
		this.note = note;
		this.detail = detail;
		this.metodePengirimanId = metodePengirimanId;
		this.metodePembayaranId = metodePembayaranId;
		this.deliveryCost = deliveryCost;
		this.discount = discount;
		this.voucherId = voucherId;
		this.uniqueCode = uniqueCode;
		this.total = total;
		this.type = type;
		this.timePickup = timePickup;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o instanceof CheckoutReq) {
			CheckoutReq other = (CheckoutReq) o;
			if (!Intrinsics.areEqual(this.custLatitude, other.custLatitude))
				return false;
			if (!Intrinsics.areEqual(this.custLongitude, other.custLongitude))
				return false;
			if (!Intrinsics.areEqual(this.custAlamat, other.custAlamat))
				return false;
			if (!Intrinsics.areEqual(this.custLandmark, other.custLandmark))
				return false;
			if (!Intrinsics.areEqual(this.customerId, other.customerId))
				return false;
			if (!Intrinsics.areEqual(this.mitraId, other.mitraId))
				return false;
			if (!Intrinsics.areEqual(this.note, other.note))
				return false;
			// Lists are equal when they have the same size and pairwise-equal entries in order, so
			// each pair of entries is compared with CheckoutProductReq.equals.
			if (!Intrinsics.areEqual(this.detail, other.detail))
				return false;
			if (!Intrinsics.areEqual(this.metodePengirimanId, other.metodePengirimanId))
				return false;
			if (!Intrinsics.areEqual(this.metodePembayaranId, other.metodePembayaranId))
				return false;
			if (!Intrinsics.areEqual(this.deliveryCost, other.deliveryCost))
				return false;
			if (!Intrinsics.areEqual(this.discount, other.discount))
				return false;
			if (!Intrinsics.areEqual(this.voucherId, other.voucherId))
				return false;
			if (!Intrinsics.areEqual(this.uniqueCode, other.uniqueCode))
				return false;
			if (!Intrinsics.areEqual(this.total, other.total))
				return false;
			if (!Intrinsics.areEqual(this.type, other.type))
				return false;
			if (!Intrinsics.areEqual(this.timePickup, other.timePickup))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Each step multiplies the running value by 31, and int overflow wraps around without
		// error. The result depends on field order as well as field values.
		Object tempObject = this.custLatitude;
		int hash = (((tempObject == null ? 0 : tempObject.hashCode()) * 31));
		tempObject = this.custLongitude;
		hash = (((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31));
		tempObject = this.custAlamat;
		hash = (((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31));
		tempObject = this.custLandmark;
		hash = (((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31));
		tempObject = this.customerId;
		hash = (((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31));
		tempObject = this.mitraId;
		hash = (((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31));
		tempObject = this.note;
		hash = (((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31));
		tempObject = this.detail;
		// The list's hash code is built from the hash code of every entry, so each call walks the
		// whole detail list.
		hash = (((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31));
		tempObject = this.metodePengirimanId;
		hash = (((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31));
		tempObject = this.metodePembayaranId;
		hash = (((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31));
		tempObject = this.deliveryCost;
		hash = (((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31));
		tempObject = this.discount;
		hash = (((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31));
		tempObject = this.voucherId;
		hash = (((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31));
		tempObject = this.uniqueCode;
		hash = (((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31));
		tempObject = this.total;
		hash = (((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31));
		tempObject = this.type;
		hash = (((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31));
		tempObject = this.timePickup;
		hash += (tempObject == null ? 0 : tempObject.hashCode());
		return hash;
	}
	
	@Override
	public String toString() {
		// Fields are appended in declaration order, and StringBuilder writes a null field as the
		// text "null".
		final StringBuilder sb = new StringBuilder();
		sb.append("CheckoutReq(custLatitude=");
		sb.append(this.custLatitude);
		sb.append(", custLongitude=");
		sb.append(this.custLongitude);
		sb.append(", custAlamat=");
		sb.append(this.custAlamat);
		sb.append(", custInfo=");
		sb.append(this.custLandmark);
		sb.append(", customerId=");
		sb.append(this.customerId);
		sb.append(", mitraId=");
		sb.append(this.mitraId);
		sb.append(", note=");
		sb.append(this.note);
		sb.append(", detail=");
		sb.append(this.detail);
		sb.append(", metodePengirimanId=");
		sb.append(this.metodePengirimanId);
		sb.append(", metodePembayaranId=");
		sb.append(this.metodePembayaranId);
		sb.append(", deliveryCost=");
		sb.append(this.deliveryCost);
		sb.append(", discount=");
		sb.append(this.discount);
		sb.append(", voucherId=");
		sb.append(this.voucherId);
		sb.append(", uniqueCode=");
		sb.append(this.uniqueCode);
		sb.append(", total=");
		sb.append(this.total);
		sb.append(", type=");
		sb.append(this.type);
		sb.append(", timePickup=");
		sb.append(this.timePickup);
		sb.append(")");
		return sb.toString();
	}
	
}
