/*
 * Joins three strings in order, e.g. ("a", "b", "c") gives "abc".
 */
package text;

/** Joins text parts. */
public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
