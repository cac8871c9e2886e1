/*
 * Holds one entry of the detail list in CheckoutReq: produkId, hargaBeli, jumlah and subTotal
 * under the JSON keys set by the annotations. Unlike the other request types here, it has no
 * superclass besides Object. Every field is a nullable wrapper, and equality and hashing compare
 * all four fields null-safely in declaration order.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutProductReq {

	@SerializedName("produk_id")
	public final Integer produkId;
	
	@SerializedName("harga_beli")
	public final Long hargaBeli;
	
	@SerializedName("jumlah")
	public final Integer jumlah;
	
	@SerializedName("sub_total")
	public final Long subTotal;

	public CheckoutProductReq(Integer produkId, Long hargaBeli, Integer jumlah, Long subTotal) {
		// Since the class extends nothing, this calls Object's constructor.
		super();
		this.produkId = produkId;
		this.hargaBeli = hargaBeli;
		this.jumlah = jumlah;
		this.subTotal = subTotal;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o instanceof CheckoutProductReq) {
			CheckoutProductReq other = (CheckoutProductReq) o;
			// Boxed values compare through equals, so an Integer only equals another Integer and a
			// Long only equals another Long of the same value; the fields always pair like types
			// here.
			if (!Intrinsics.areEqual(this.produkId, other.produkId))
				return false;
			if (!Intrinsics.areEqual(this.hargaBeli, other.hargaBeli))
				return false;
			if (!Intrinsics.areEqual(this.jumlah, other.jumlah))
				return false;
			if (!Intrinsics.areEqual(this.subTotal, other.subTotal))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Example: produkId 1, hargaBeli null, jumlah 2 and subTotal null give ((1 * 31 + 0) * 31
		// + 2) * 31 + 0 = 29853, because a small Integer hashes to its own value and null adds 0.
		Object tempObject = this.produkId;
		int hash = ((tempObject == null ? 0 : tempObject.hashCode()) * 31);
		tempObject = this.hargaBeli;
		hash = ((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31);
		tempObject = this.jumlah;
		hash = ((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31);
		tempObject = this.subTotal;
		hash += (tempObject == null ? 0 : tempObject.hashCode());
		return hash;
	}
	
	@Override
	public String toString() {
		final Object produkId = this.produkId;
		final Object hargaBeli = this.hargaBeli;
		final Object jumlah = this.jumlah;
		final Object subTotal = this.subTotal;
		return "CheckoutProductReq(produkId="+produkId+", hargaBeli="+hargaBeli+", jumlah="+jumlah+", subTotal="+subTotal+")";
	}
	
}
