/*
 * Carries a profile update. profileName, phoneNumber and email are required and checked for null
 * in the main constructor, while avatar, password, slogan, longitude, latitude and partnerAddress
 * are optional. The mask constructor fills optional arguments with defaults, null for text and 0.0
 * for the two coordinates, and always passes the three required values through unchanged. Because
 * the required three can never be null, hashCode calls their hashCode directly and guards only the
 * six optional fields.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import com.eltemex.app.core.CoreReq;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileReq extends CoreReq {

	@SerializedName("name")
	public final String profileName;
	
	@SerializedName("phone_number")
	public final String phoneNumber;
	
	@SerializedName("email")
	public final String email;
	
	@SerializedName("image")
	public final String avatar;
	
	@SerializedName("password")
	public final String password;
	
	@SerializedName("mitra_slogan")
	public final String slogan;
	
	@SerializedName("longitude")
	public final Double longitude;
	
	@SerializedName("latitude")
	public final Double latitude;
	
	@SerializedName("alamat_mitra")
	public final String partnerAddress;

	/**
	 * The parameter name is stored in profileName, which serializes under the key "name".
	 */
	public EditProfileReq(String name, String phoneNumber, String email, String avatar, String password, String slogan, Double longitude, Double latitude, String partnerAddress) {
		super();
		// All three checks run before any assignment, so a null here throws and no object is
		// created.
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
		Intrinsics.checkNotNullParameter(email, "email");
		this.profileName = name;
		this.phoneNumber = phoneNumber;
		this.email = email;
		this.avatar = avatar;
		this.password = password;
		this.slogan = slogan;
		this.longitude = longitude;
		this.latitude = latitude;
		this.partnerAddress = partnerAddress;
	}

	// Arguments whose bit is set in mask take their default value.
	public EditProfileReq(String name, String phoneNumber, String email, String avatar, String password, String slogan, Double longitude, Double latitude, String partnerAddress, int mask, DefaultConstructorMarker marker) {
		// Only bits 8 to 256 are read; bits 1, 2 and 4 have no effect, so name, phoneNumber and
		// email are never defaulted. Example: mask 8 | 64 = 72 sets avatar to null and longitude
		// to 0.0 while latitude keeps its argument.
		this(name, phoneNumber, email, ((mask & 8) != 0 ? null : avatar),
				((mask & 16) != 0 ? null : password), ((mask & 32) != 0 ? null : slogan),
				((mask & 64) != 0 ? Double.valueOf(0.0d) : longitude), ((mask & 128) == 0
				? latitude : Double.valueOf(0.0d)), ((mask & 256) != 0 ? null : partnerAddress));
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o instanceof EditProfileReq) {
			EditProfileReq other = (EditProfileReq) o;
			if (!Intrinsics.areEqual(this.profileName, other.profileName))
				return false;
			if (!Intrinsics.areEqual(this.phoneNumber, other.phoneNumber))
				return false;
			if (!Intrinsics.areEqual(this.email, other.email))
				return false;
			if (!Intrinsics.areEqual(this.avatar, other.avatar))
				return false;
			if (!Intrinsics.areEqual(this.password, other.password))
				return false;
			if (!Intrinsics.areEqual(this.slogan, other.slogan))
				return false;
			// Double.equals compares bit patterns, so a coordinate of 0.0 does not equal -0.0,
			// while two NaN values do equal each other.
			if (!Intrinsics.areEqual(this.longitude, other.longitude))
				return false;
			if (!Intrinsics.areEqual(this.latitude, other.latitude))
				return false;
			if (!Intrinsics.areEqual(this.partnerAddress, other.partnerAddress))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Folds the required fields as ((name * 31 + phone) * 31 + email) * 31, then adds the
		// optional fields one by one with the same multiply-by-31 step.
		int hash = this.profileName.hashCode() * 31;
		hash = ((((hash + this.phoneNumber.hashCode()) * 31) + this.email.hashCode()) * 31);
		Object tempObject = this.avatar;
		hash = ((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31);
		tempObject = this.password;
		hash = ((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31);
		tempObject = this.slogan;
		hash = ((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31);
		tempObject = this.longitude;
		hash = ((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31);
		tempObject = this.latitude;
		hash = ((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31);
		tempObject = this.partnerAddress;
		hash += (tempObject == null ? 0 : tempObject.hashCode());
		return hash;
	}
	
	@Override
	public String toString() {
		// Appends all nine fields in declaration order, and StringBuilder writes null values as
		// "null".
		final StringBuilder sb = new StringBuilder();
		sb.append("EditProfileReq(name=");
		sb.append(this.profileName);
		sb.append(", phoneNumber=");
		sb.append(this.phoneNumber);
		sb.append(", email=");
		sb.append(this.email);
		sb.append(", avatar=");
		sb.append(this.avatar);
		sb.append(", password=");
		sb.append(this.password);
		sb.append(", description=");
		sb.append(this.slogan);
		sb.append(", longitude=");
		sb.append(this.longitude);
		sb.append(", latitude=");
		sb.append(this.latitude);
		sb.append(", partnerAddress=");
		sb.append(this.partnerAddress);
		sb.append(")");
		return sb.toString();
	}
	
}
