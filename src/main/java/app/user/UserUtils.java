package app.user;

import com.eltemex.app.data.User;

import kotlin.jvm.internal.Intrinsics;

/**
 * A user counts as a customer unless the role is "MITRA" or "PERSONAL_SHOPPER".
 */
public final class UserUtils {
    public static boolean isCustomer(User user) {
        Intrinsics.checkNotNullParameter(user, "<this>");
        // Any other role, null included, counts as customer.
        return !Intrinsics.areEqual(user.getRole(), "MITRA") && !Intrinsics.areEqual(user.getRole(), "PERSONAL_SHOPPER");
    }
}
