package textutil;

/**
 * Text helper of the sign-in log lines.
 */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    /** A builder that already holds the three parts in order, ready for more to be appended. */
    public static StringBuilder startBuilder(String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }
}
