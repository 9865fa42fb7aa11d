package strings;

/** String helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The four strings one after another. */
    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
