/*
 * Formats str under the given locale using only the first i elements of objArr, padding with nulls
 * if i exceeds the array length. It then asserts the result is non-null, with str2 as the label in
 * the failure message.
 */
package app.navigation;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleFormat {
    public static String formatAndLog(Object[] objArr, int i, Locale locale, String str, String str2) {
        String format = String.format(locale, str, Arrays.copyOf(objArr, i));
        Intrinsics.checkNotNullExpressionValue(format, str2);
        return format;
    }
}
