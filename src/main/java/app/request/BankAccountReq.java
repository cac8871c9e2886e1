/*
 * Holds a bank name, an account number and an account holder name under snake_case JSON keys, and
 * any of them may be null. The no-argument constructor goes through the mask constructor with all
 * three bits set, so every field starts as null. equals and hashCode cover all three fields and
 * treat null safely, so two empty instances are equal and share a hash code.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import com.eltemex.app.core.CoreReq;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BankAccountReq extends CoreReq {

	@SerializedName("bank_name")
	public final String bankName;
	
	@SerializedName("account_number")
	public final String accountNumber;
	
	@SerializedName("account_name")
	public final String accountName;

	public BankAccountReq(String bankName, String accountNumber, String accountName) {
		super();
		this.bankName = bankName;
		this.accountNumber = accountNumber;
		this.accountName = accountName;
	}

	public BankAccountReq() {
		// Mask 7 is 1 | 2 | 4, so all three placeholder arguments are replaced by null.
		this(null, null, null, 7, null);
	}

	// Arguments whose bit is set in mask take their default value.
	public BankAccountReq(String bankName, String accountNumber, String accountName, int mask, DefaultConstructorMarker marker) {
		// Each bit selects one argument by position: 1 is bankName, 2 is accountNumber and 4 is
		// accountName. For example, mask 2 keeps bankName and accountName and sets accountNumber
		// to null. The marker argument is never read.
		this(((mask & 1) != 0 ? null : bankName),
				((mask & 2) != 0 ? null : accountNumber),
				((mask & 4) != 0 ? null : accountName));
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o instanceof BankAccountReq) {
			BankAccountReq other = (BankAccountReq) o;
			// Intrinsics.areEqual counts two nulls as equal; otherwise it calls equals on the
			// first value.
			if (!Intrinsics.areEqual(this.bankName, other.bankName))
				return false;
			if (!Intrinsics.areEqual(this.accountNumber, other.accountNumber))
				return false;
			if (!Intrinsics.areEqual(this.accountName, other.accountName))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		String tempString = this.bankName;
		// A null field adds 0, and the running total is multiplied by 31 before the next field is
		// added, so swapping two field values usually changes the result.
		int hash = ((tempString == null ? 0 : tempString.hashCode()) * 31);
		tempString = this.accountNumber;
		hash = (((hash + (tempString == null ? 0 : tempString.hashCode())) * 31));
		tempString = this.accountName;
		hash += (tempString == null ? 0 : tempString.hashCode());
		return hash;
	}

	@Override
	public String toString() {
		final String bankName = this.bankName;
		final String accountNumber = this.accountNumber;
		final String accountName = this.accountName;
		return new StringBuilder().append("BankAccountReq(bankName=").append(bankName).append(", accountNumber=").append(accountNumber).append(", accountName=").append(accountName).append(")").toString();
	}
	
}
