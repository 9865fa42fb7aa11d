/*
 * Wraps three kinds of deferred work, chosen by kind. Kind 0 applies consent from a bundle to an
 * EventRecorder when no Google app id is set. Kind 1 records a pending screen and then queues a
 * client task on the remote service. Any other kind waits until the deadline and then runs the
 * target Runnable. Target and payload play different roles for each kind, so the constructor must
 * match the branch that will read them.
 */
package app.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import hooks.ErrorHooks;
import scheduling.SchedulerClock;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final long deadline;
    public final Object payload;
    public final Object target;

    public DeferredTask(Object target, Object payload, long deadline, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.deadline = deadline;
    }

    /**
     * This constructor puts the tracker in payload and the screen info in target, which is the
     * order case 1 casts them in.
     */
    public DeferredTask(ScreenTracker screenTracker, ScreenInfo screenInfo, long deadline) {
        this.kind = 1;
        this.payload = screenTracker;
        this.target = screenInfo;
        this.deadline = deadline;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int taskKind = this.kind;
        Object obj = this.target;
        switch (taskKind) {
            case 0:
                EventRecorder recorder = (EventRecorder) obj;
                Bundle bundle = (Bundle) this.payload;
                // Consent from the bundle is applied only when the app id is empty. When an app id
                // is present, the recorder just logs that developer consent alone is used.
                if (TextUtils.isEmpty(((AnalyticsRuntime) recorder.runtime).appInfo().getGoogleAppId())) {
                    recorder.applyConsent(bundle, 0, this.deadline);
                    return;
                }
                AnalyticsLogger logger = ((AnalyticsRuntime) recorder.runtime).log;
                AnalyticsRuntime.checkLogger(logger);
                logger.consent.log("Using developer consent only; google app id found");
                return;
            case 1:
                ScreenTracker screenTracker = (ScreenTracker) this.payload;
                screenTracker.recordScreen((ScreenInfo) obj, false, this.deadline);
                // pendingScreen is cleared only after the screen has been recorded.
                screenTracker.pendingScreen = null;
                RemoteServiceClient client = ((AnalyticsRuntime) screenTracker.runtime).remoteClient();
                // The thread check and initialization check run before the client task is handed
                // to runWhenConnected.
                client.verifyThread();
                client.ensureInitialized();
                client.runWhenConnected(new ClientTask(client, 4, null));
                return;
            default:
                long now = SchedulerClock.now(TimeUnit.MILLISECONDS);
                long runAt = this.deadline;
                // The deadline is compared with SchedulerClock in milliseconds. For example, a
                // deadline of 1500 with now at 1000 sleeps 500 ms, while a deadline already passed
                // runs the target at once.
                if (runAt > now) {
                    try {
                        Thread.sleep(runAt - now);
                    } catch (InterruptedException e) {
                        // On interruption the interrupt flag is restored, the error is reported,
                        // and the target is not run.
                        Thread.currentThread().interrupt();
                        ErrorHooks.onError(e);
                        return;
                    }
                }
                ((Runnable) obj).run();
                return;
        }
    }
}
