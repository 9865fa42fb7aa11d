package app.crashlytics;

import app.encoding.EncodingModeBase;
import app.report.CallSession;

/** The native (NDK) crash reporting part of Crashlytics: one native session per app session. */
public interface NativeSessionComponent {

    /** The native session of sessionId. */
    EncodingModeBase getSessionFor(String sessionId);

    /** Whether native crash reporting is set up. */
    boolean isNativeReady();

    /** Whether a native session for sessionId exists. */
    boolean hasSessionFor(String sessionId);

    /** Opens the native session of sessionId. */
    void openNativeSession(String sessionId, String generator, long startedAtSeconds, CallSession session);
}
