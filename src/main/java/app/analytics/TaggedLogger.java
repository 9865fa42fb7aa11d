package app.analytics;

/** A log channel under one tag; the tag is settled on first use (prepare). */
public final class TaggedLogger {
    private static final String DEFAULT_TAG = "Analytics";
    private String tag;
    boolean prepared;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return tag;
    }

    final void prepare() {
        if (!prepared) {
            // Log tags longer than 23 characters can't be checked with Log.isLoggable.
            if (tag == null || tag.isEmpty()) {
                tag = DEFAULT_TAG;
            } else if (tag.length() > 23) {
                tag = tag.substring(0, 23);
            }
            prepared = true;
        }
    }
}
