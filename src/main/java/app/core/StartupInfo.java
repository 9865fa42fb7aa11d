package app.core;

/**
 * Marks that the app's start time was recorded; app.perf.PerfInitializer sets up the app-start
 * trace only when it is given one.
 */
public final class StartupInfo {
}
