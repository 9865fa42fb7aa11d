/*
 * Joins two strings in order; a null part becomes the text "null".
 */
package text;

/** String helpers. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
