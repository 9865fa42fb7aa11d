package util;

/**
 * Small string and arithmetic helpers.
 */
public final class EventBuilderHelper {

    private EventBuilderHelper() {
    }

    /** The three parts joined in order. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** (a - b) * scale + offset, e.g. (1, 0.5, 0.6, 0.4) gives 0.7. */
    public static float combine(float a, float b, float scale, float offset) {
        return (a - b) * scale + offset;
    }
}
