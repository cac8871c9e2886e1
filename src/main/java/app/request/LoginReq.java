/*
 * Builds the login payload: username, password, an optional messagingToken, clientId,
 * clientSecret, grantType and tmpUserId, each under its annotated JSON key. The three-argument
 * constructor passes mask 120 to the mask constructor. That constructor replaces the last four
 * values with fixed defaults, and then the main constructor checks that username, password,
 * clientId, clientSecret and grantType are not null. messagingToken is the only reference field
 * that may be null, so hashCode guards only that field.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import com.eltemex.app.core.CoreReq;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginReq extends CoreReq {

	@SerializedName("username")
	public final String username;
	
	@SerializedName("password")
	public final String password;
	
	@SerializedName("messaging_token")
	public final String messagingToken;
	
	@SerializedName("client_id")
	public final String clientId;
	
	@SerializedName("client_secret")
	public final String clientSecret;
	
	@SerializedName("grant_type")
	public final String grantType;
	
	@SerializedName("tmp_user_id")
	public final int tmpUserId;

	public LoginReq(String username, String password, String messagingToken, String clientId, String clientSecret, String grantType, int tmpUserId) {
		super();
		// Each check throws on null before any field is set. When the defaults are used, clientId,
		// clientSecret and grantType come from non-null literals and always pass.
		Intrinsics.checkNotNullParameter(username, "username");
		Intrinsics.checkNotNullParameter(password, "password");
		Intrinsics.checkNotNullParameter(clientId, "clientId");
		Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
		Intrinsics.checkNotNullParameter(grantType, "grantType");
		this.username = username;
		this.password = password;
		this.messagingToken = messagingToken;
		this.clientId = clientId;
		this.clientSecret = clientSecret;
		this.grantType = grantType;
		this.tmpUserId = tmpUserId;
	}

	// clientId, clientSecret, grantType and tmpUserId take their defaults (mask 8 | 16 | 32 | 64).
	public LoginReq(String username, String password, String messagingToken) {
		// The null and 0 arguments here are never used, because mask 120 replaces each of them.
		// messagingToken is kept since bit 4 is not set, so a null token stays null.
		this(username, password, messagingToken, null, null, null, 0, 120, null);
	}

	// Arguments whose bit is set in mask take their default value.
	public LoginReq(String username, String password, String messagingToken, String clientId, String clientSecret, String grantType, int tmpUserId, int mask, DefaultConstructorMarker marker) {
		// With mask 120 the result has clientId "2", grantType "password", tmpUserId 2 and the
		// fixed clientSecret literal. Bits 1 and 2 are never read, so username and password always
		// pass through unchanged.
		this(username, password, ((mask & 4) != 0 ? null : messagingToken), ((mask & 8) != 0 ? "2" : clientId),
				((mask & 16) != 0 ? "YOUR_CLIENT_SECRET" : clientSecret),
				((mask & 32) != 0 ? "password" : grantType),
				((mask & 64) != 0 ? 2 : tmpUserId));
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o instanceof LoginReq) {
			LoginReq other = (LoginReq) o;
			if (!Intrinsics.areEqual(this.username, other.username))
				return false;
			if (!Intrinsics.areEqual(this.password, other.password))
				return false;
			if (!Intrinsics.areEqual(this.messagingToken, other.messagingToken))
				return false;
			if (!Intrinsics.areEqual(this.clientId, other.clientId))
				return false;
			if (!Intrinsics.areEqual(this.clientSecret, other.clientSecret))
				return false;
			if (!Intrinsics.areEqual(this.grantType, other.grantType))
				return false;
			// tmpUserId is a primitive int, so it is compared with != instead of areEqual.
			if (this.tmpUserId != other.tmpUserId)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// username, password, clientId, clientSecret and grantType cannot be null after
		// construction, so their hashCode calls need no guard. tmpUserId is added unchanged as the
		// last term.
		int hash = this.username.hashCode() * 31;
		hash = ((hash + this.password.hashCode()) * 31);
		Object tempObject = this.messagingToken;
		hash = ((hash + (tempObject == null ? 0 : tempObject.hashCode())) * 31);
		hash = ((hash + clientId.hashCode()) * 31);
		hash = ((hash + clientSecret.hashCode()) * 31);
		hash = ((hash + grantType.hashCode()) * 31);
		hash += tmpUserId;
		return hash;
	}
	
	@Override
	public String toString() {
		// Appends all seven fields in declaration order, and a null messagingToken prints as
		// "null".
		final StringBuilder sb = new StringBuilder();
		sb.append("LoginReq(username=");
		sb.append(this.username);
		sb.append(", password=");
		sb.append(this.password);
		sb.append(", messagingToken=");
		sb.append(this.messagingToken);
		sb.append(", clientId=");
		sb.append(this.clientId);
		sb.append(", clientSecret=");
		sb.append(this.clientSecret);
		sb.append(", grantType=");
		sb.append(this.grantType);
		sb.append(", tmpUserId=");
		sb.append(this.tmpUserId);
		sb.append(")");
		return sb.toString();
	}
	
}
