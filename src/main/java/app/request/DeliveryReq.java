/*
 * Holds one delivery option: deliveryId, deliveryName, description, kilometer, priceFirstKm,
 * priceNextKm and sameDay, under the JSON keys set by the annotations. Every field is a nullable
 * wrapper. The no-argument constructor goes through the mask constructor, which sets the first six
 * fields to null and sameDay to Boolean.TRUE. equals, hashCode and toString cover all seven fields
 * in declaration order.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import com.eltemex.app.core.CoreReq;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryReq extends CoreReq {

	@SerializedName("id")
	public final Integer deliveryId;
	
	@SerializedName("name")
	public final String deliveryName;
	
	@SerializedName("description")
	public final String description;
	
	@SerializedName("kilometer")
	public final Integer kilometer;
	
	@SerializedName("price_first_km")
	public final Long priceFirstKm;
	
	@SerializedName("price_next_km")
	public final Long priceNextKm;
	
	@SerializedName("same_day")
	public final Boolean sameDay;

	public DeliveryReq(Integer deliveryId, String deliveryName, String description, Integer kilometer, Long priceFirstKm, Long priceNextKm, Boolean sameDay) {
		super();
		this.deliveryId = deliveryId;
		this.deliveryName = deliveryName;
		this.description = description;
		this.kilometer = kilometer;
		this.priceFirstKm = priceFirstKm;
		this.priceNextKm = priceNextKm;
		this.sameDay = sameDay;
	}

	public DeliveryReq() {
		// 127 is 1 | 2 | 4 | 8 | 16 | 32 | 64, so every argument takes its default: six fields are
		// null and sameDay is TRUE.
		this(null, null, null, null, null, null, null, 127, null);
	}

	// Arguments whose bit is set in mask take their default value.
	public DeliveryReq(Integer deliveryId, String deliveryName, String description, Integer kilometer, Long priceFirstKm, Long priceNextKm, Boolean sameDay, int mask, DefaultConstructorMarker marker) {
		// Bits 1 to 32 replace deliveryId through priceNextKm with null, while bit 64 replaces
		// sameDay with Boolean.TRUE rather than null. So with mask 64 and Boolean.FALSE passed in,
		// the object still gets TRUE. With mask 0 every argument is kept, including a null
		// sameDay.
		this(((mask & 1) != 0 ? null : deliveryId),
				((mask & 2) != 0 ? null : deliveryName),
				((mask & 4) != 0 ? null : description),
				((mask & 8) != 0 ? null : kilometer),
				((mask & 16) != 0 ? null : priceFirstKm), ((mask & 32) == 0
				? priceNextKm : null), ((mask & 64) != 0 ? Boolean.TRUE : sameDay));
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o instanceof DeliveryReq) {
			DeliveryReq other = (DeliveryReq) o;
			if (!Intrinsics.areEqual(this.deliveryId, other.deliveryId))
				return false;
			if (!Intrinsics.areEqual(this.deliveryName, other.deliveryName))
				return false;
			if (!Intrinsics.areEqual(this.description, other.description))
				return false;
			if (!Intrinsics.areEqual(this.kilometer, other.kilometer))
				return false;
			if (!Intrinsics.areEqual(this.priceFirstKm, other.priceFirstKm))
				return false;
			if (!Intrinsics.areEqual(this.priceNextKm, other.priceNextKm))
				return false;
			// Boolean.equals compares values, and areEqual makes a null sameDay equal only to
			// another null sameDay.
			if (!Intrinsics.areEqual(this.sameDay, other.sameDay))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Example for a default-constructed instance: the six null fields give 0 at every step,
		// then sameDay TRUE adds Boolean.TRUE.hashCode(), which is 1231, so the result is 1231.
		Object tempObject = this.deliveryId;
		int hash = ((tempObject == null ? 0 : tempObject.hashCode()) * 31);
		tempObject = this.deliveryName;
		hash = ((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31);
		tempObject = this.description;
		hash = ((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31);
		tempObject = this.kilometer;
		hash = ((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31);
		tempObject = this.priceFirstKm;
		hash = ((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31);
		tempObject = this.priceNextKm;
		hash = ((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31);
		tempObject = this.sameDay;
		hash += (tempObject == null ? 0 : tempObject.hashCode());
		return hash;
	}
	
	@Override
	public String toString() {
		// The fields are copied to locals before concatenation, and a null value prints as "null".
		final Object deliveryId = this.deliveryId;
		final Object deliveryName = this.deliveryName;
		final Object description = this.description;
		final Object kilometer = this.kilometer;
		final Object priceFirstKm = this.priceFirstKm;
		final Object priceNextKm = this.priceNextKm;
		final Object sameDay = this.sameDay;
		return "DeliveryReq(id="+deliveryId+", name="+deliveryName+", description="+description+", kilometer="+kilometer+", priceFirst="+priceFirstKm+", priceNext="+priceNextKm+", sameDay="+sameDay+")";
	}
	
}
