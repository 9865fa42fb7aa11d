package text;

/**
 * Joins text: appends both parts to the builder and returns the whole.
 */
public final class TextConcat {

    private TextConcat() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
