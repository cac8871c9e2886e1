/*
 * Formats args with the given locale, appends the result to dest and returns all of dest's
 * content, not just the appended text.
 */
package app.firestore.local;

import java.util.Locale;

public final class StringFormatUtil {
    public static String formatInto(Locale locale, String format, Object[] args, StringBuilder dest) {
        dest.append(String.format(locale, format, args));
        return dest.toString();
    }
}
