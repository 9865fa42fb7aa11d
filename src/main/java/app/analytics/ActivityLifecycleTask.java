/*
 * Carries out one activity lifecycle transition for a SessionManager. Type 0 handles a resume; any
 * other type handles a pause. Both use the captured timestamp. A resume logs the time and may
 * restart the engagement tracker at that timestamp. It then removes any pending
 * BackgroundTransitionTask, clears the background flag in both the preferences and the manager,
 * and lets the session timer check the session. A pause logs the time and posts a
 * BackgroundTransitionTask two seconds later, so a resume inside that window removes it before it
 * can run.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.k3_2;

import shared.EngagementTracker;

public final class ActivityLifecycleTask implements Runnable {
    /**
     * Selects the branch in run: 0 means resume, and every other value, negatives included, means
     * pause.
     */
    public final int type;
    public final SessionManager owner;
    /**
     * The resume or pause time. It is logged, and on resume it becomes the engagement tracker's
     * new start and last time.
     */
    public final long timestamp;

    public ActivityLifecycleTask(SessionManager sessionManager, long time, int kind) {
        this.type = kind;
        this.owner = sessionManager;
        this.timestamp = time;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.type;
        SessionManager manager = this.owner;
        switch (kind) {
            case 0:
                // Each branch runs these thread and readiness checks on the manager before it
                // reads the runtime or changes any state.
                manager.verifyThread();
                manager.checkReady();
                AnalyticsRuntime runtime = (AnalyticsRuntime) manager.runtime;
                AnalyticsLogger logger = runtime.log;
                AnalyticsRuntime.checkLogger(logger);
                long resumedAt = this.timestamp;
                logger.timing.logValue(Long.valueOf(resumedAt), "Activity resumed, time");
                AnalyticsConfig config = runtime.config;
                // With the resume-timer flag on, the engagement timer restarts when timer reset is
                // enabled or the manager's own backgrounded flag is still set. With the flag off,
                // the persisted inBackground preference is read in place of the manager flag.
                if (config.isFlagEnabled(null, AnalyticsFlags.resumeTimerFlag)) {
                    if (config.isTimerResetEnabled() || manager.backgrounded) {
                        EngagementTracker tracker = manager.engagement;
                        ((SessionManager) tracker.owner).verifyThread();
                        ((DelayedTask) tracker.task).cancel();
                        // The pending engagement task was cancelled just above, and start and last
                        // are set to the same value, so the measured span restarts at zero from
                        // the resume time.
                        tracker.startTime = resumedAt;
                        tracker.lastTime = resumedAt;
                    }
                } else {
                    boolean reset = config.isTimerResetEnabled();
                    if (!reset) {
                        AnalyticsPrefs prefs = runtime.prefs;
                        AnalyticsRuntime.checkPreferences(prefs);
                        reset = prefs.inBackground.get();
                    }
                    if (reset) {
                        EngagementTracker resetTracker = manager.engagement;
                        ((SessionManager) resetTracker.owner).verifyThread();
                        ((DelayedTask) resetTracker.task).cancel();
                        resetTracker.startTime = resumedAt;
                        resetTracker.lastTime = resumedAt;
                    }
                }
                // A pause stores its BackgroundTransitionTask in monitor.c. Removing it from the
                // handler here means a resume within the 2000 ms delay stops the app from ever
                // being marked backgrounded.
                k3_2 monitor = manager.backgroundMonitor;
                ((SessionManager) monitor.d).verifyThread();
                BackgroundTransitionTask pendingTask = (BackgroundTransitionTask) monitor.c;
                if (pendingTask != null) {
                    ((SessionManager) monitor.d).handler.removeCallbacks(pendingTask);
                }
                AnalyticsPrefs monitorPrefs = ((AnalyticsRuntime) ((SessionManager) monitor.d).runtime).prefs;
                AnalyticsRuntime.checkPreferences(monitorPrefs);
                // The background transition sets the flag in two places, the preferences and the
                // manager, and both are cleared here so they keep agreeing.
                monitorPrefs.inBackground.set(false);
                SessionManager monitorManager = (SessionManager) monitor.d;
                monitorManager.verifyThread();
                monitorManager.backgrounded = false;
                SessionTimer sessionTimer = manager.sessionTimer;
                ((SessionManager) sessionTimer.manager).verifyThread();
                // checkSession gets the current wall-clock time rather than the resume timestamp,
                // and it runs only when the runtime reports enabled.
                if (((AnalyticsRuntime) ((SessionManager) sessionTimer.manager).runtime).isEnabled()) {
                    sessionTimer.checkSession(System.currentTimeMillis(), false);
                    return;
                }
                return;
            default:
                long pausedAt = this.timestamp;
                manager.verifyThread();
                manager.checkReady();
                AnalyticsRuntime pausedRuntime = (AnalyticsRuntime) manager.runtime;
                AnalyticsLogger pausedLogger = pausedRuntime.log;
                AnalyticsRuntime.checkLogger(pausedLogger);
                pausedLogger.timing.logValue(Long.valueOf(pausedAt), "Activity paused, time");
                k3_2 pausedMonitor = manager.backgroundMonitor;
                long currentTimeMillis = System.currentTimeMillis();
                // The task records both the wall-clock time at pause and the pause timestamp.
                // Keeping it in monitor.c lets a later resume find it and cancel it.
                pausedMonitor.c = new BackgroundTransitionTask(pausedMonitor, currentTimeMillis, pausedAt);
                ((SessionManager) pausedMonitor.d).handler.postDelayed((BackgroundTransitionTask) pausedMonitor.c, 2000L);
                // When timer reset is enabled, the engagement task is cancelled as soon as the
                // pause happens. Otherwise the engagement update is left to the background
                // transition.
                if (pausedRuntime.config.isTimerResetEnabled()) {
                    ((DelayedTask) manager.engagement.task).cancel();
                    return;
                }
                return;
        }
    }
}
