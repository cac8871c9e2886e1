/*
 * Loads a string resource through a fragment after asserting that a string loaded earlier is
 * non-null.
 */
package app.navigation;

import com.eltemex.app.ui.fragment.OrderDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class StringHelper {
    /**
     * Throws with str2 as the message if str is null, and otherwise returns the text of resource
     * i, checked with str3. str itself is not returned.
     */
    public static String requireString(String str, String str2, OrderDetailFragment orderDetailFragment, int i, String str3) {
        Intrinsics.checkNotNullExpressionValue(str, str2);
        String string = orderDetailFragment.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, str3);
        return string;
    }
}
