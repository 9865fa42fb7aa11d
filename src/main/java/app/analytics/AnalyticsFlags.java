package app.analytics;

import java.util.Arrays;
import java.util.List;

/** Named switches of the analytics session handling. */
public final class AnalyticsFlags {
    /** On: a resume restarts engagement timing only when timer reset is on or the app was backgrounded. */
    public static final String resumeTimerFlag = "session_resume_timer";
    /** On: going to the background is only logged, no "_ab" event is recorded. */
    public static final String backgroundLogFlag = "session_background_log_only";

    /** Every switch above. */
    public static final List<Object> flagList = Arrays.<Object>asList(resumeTimerFlag, backgroundLogFlag);

    private AnalyticsFlags() {
    }
}
