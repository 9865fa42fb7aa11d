package text;

/**
 * Finishes a builder: appends an int and a closing part and returns the whole text.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static String build(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
