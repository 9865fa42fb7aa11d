package app.report;

/**
 * The fixed facts of an app session (app, OS and device) that a native crash session is opened
 * with; the native component that opens the session reads them.
 */
public final class CallSession {
}
