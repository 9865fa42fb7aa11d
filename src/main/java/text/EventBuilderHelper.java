package text;

/**
 * String helper of the e-mail code screens.
 */
public final class EventBuilderHelper {

    private EventBuilderHelper() {
    }

    /** The three parts joined in order, e.g. ("in ", "42", " s") gives "in 42 s". */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
