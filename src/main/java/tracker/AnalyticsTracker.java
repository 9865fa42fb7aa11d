package tracker;

/** Text helpers of the share flows. */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    /** The share text followed by its link (either may be empty). */
    public static String join(String text, String link) {
        return text + link;
    }
}
