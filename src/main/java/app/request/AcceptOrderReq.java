/*
 * Carries a rate value and a rate-status flag under the JSON keys "rate" and "status_rate", and
 * compares instances by both values.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import com.eltemex.app.core.CoreReq;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptOrderReq extends CoreReq {

	@SerializedName("rate")
	public final float rate;
	
	@SerializedName("status_rate")
	public final boolean statusRate;
	
	public AcceptOrderReq(float rate, boolean statusRate) {
		super();
		this.rate = rate;
		this.statusRate = statusRate;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o instanceof AcceptOrderReq) {
			AcceptOrderReq other = (AcceptOrderReq) o;
			// Boxing to Float makes the comparison use bit patterns, so NaN equals NaN and 0.0f
			// does not equal -0.0f, which matches the floatToIntBits value used in hashCode.
			if (!Intrinsics.areEqual(Float.valueOf(this.rate), Float.valueOf(other.rate)))
				return false;
			if (this.statusRate != other.statusRate)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Example: rate 0.0f with statusRate true gives 0 * 31 + 1 = 1.
		int result = (Float.floatToIntBits(this.rate) * 31);
		int hash = (result + (this.statusRate ? 1 : 0));
		return hash;
	}
	
	@Override
	public String toString() {
		return "AcceptOrderReq(rate="+this.rate+", statusRate="+this.statusRate+")";
	}
	
}
