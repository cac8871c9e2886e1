/*
 * Sends a phone number and a password as "phone_number" and "password". The constructor rejects
 * null for both, which lets hashCode and equals work on them without null guards.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import com.eltemex.app.core.CoreReq;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordReq extends CoreReq {

	@SerializedName("phone_number")
	public final String phone;
	
	@SerializedName("password")
	public final String password;

	public ChangePasswordReq(String phone, String password) {
		super();
		// Each check throws on a null argument, naming that parameter, before any field is
		// assigned, so no half-built object exists.
		Intrinsics.checkNotNullParameter(phone, "phone");
		Intrinsics.checkNotNullParameter(password, "password");
		this.phone = phone;
		this.password = password;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o instanceof ChangePasswordReq) {
			ChangePasswordReq other = (ChangePasswordReq) o;
			if (!Intrinsics.areEqual(this.phone, other.phone))
				return false;
			if (!Intrinsics.areEqual(this.password, other.password))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Combines the two values as phone.hashCode() * 31 + password.hashCode().
		int hash = this.phone.hashCode() * 31;
		return this.password.hashCode() + hash;
	}
	
	@Override
	public String toString() {
		final String phone = this.phone;
		final String password = this.password;
		return "ChangePasswordReq(phone="+phone+", password="+password+")";
	}
}
