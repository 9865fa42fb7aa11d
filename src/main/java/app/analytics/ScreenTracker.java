package app.analytics;

/** Records the screens the user moves through; pendingScreen waits to be recorded. */
public final class ScreenTracker {
    public final Object runtime;
    public ScreenInfo currentScreen;
    public ScreenInfo previousScreen;
    public ScreenInfo pendingScreen;
    public long lastScreenTime;

    public ScreenTracker(AnalyticsRuntime runtime) {
        this.runtime = runtime;
    }

    /** Makes screen current; force records it even when it is the current one already. */
    public void recordScreen(ScreenInfo screen, boolean force, long timestampMillis) {
        if (!force && currentScreen != null && screen != null && currentScreen.id == screen.id) {
            return;
        }
        previousScreen = currentScreen;
        currentScreen = screen;
        lastScreenTime = timestampMillis;
    }
}
