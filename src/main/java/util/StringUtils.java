/*
 * Null-safe emptiness checks and a split on one literal character.
 */
package util;

import java.util.regex.Pattern;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /**
     * Splits the text at each separator.
     */
    public static String[] split(String text, char separator) {
        // Quoting makes regex characters such as '.' or '|' split literally. String.split drops
        // trailing empty parts, so "a,b,," gives [a, b].
        return text.split(Pattern.quote(String.valueOf(separator)));
    }
}
