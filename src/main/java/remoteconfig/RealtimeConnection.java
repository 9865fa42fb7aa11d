package remoteconfig;

import com.google.firebase.installations.FirebaseInstallationsApi;

import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.analytics.DispatchRunnable;

/**
 * The realtime config stream: a start (DispatchRunnable kind 5) waits out the backoff, then asks
 * the installation for its id and token and opens the stream with them. Each failed stream
 * doubles the backoff.
 */
public final class RealtimeConnection {
    public final Object installations;
    public final ScheduledExecutorService executor;
    public final Metadata metadata = new Metadata();
    public boolean stopped;
    public boolean streaming;
    public String installationId;
    public String installationToken;

    public RealtimeConnection(FirebaseInstallationsApi installations, ScheduledExecutorService executor) {
        this.installations = installations;
        this.executor = executor;
    }

    public synchronized boolean canMakeRequest() {
        return !stopped && !streaming;
    }

    /** Starts again once the backoff is over. */
    public void scheduleRetry() {
        long delay = Math.max(0L, metadata.getBackoff().timestamp.getTime() - System.currentTimeMillis());
        executor.schedule(new DispatchRunnable(this, 5), delay, TimeUnit.MILLISECONDS);
    }

    /** The stream of this installation is open. */
    public synchronized void onStreamOpened(String id, String token) {
        installationId = id;
        installationToken = token;
        streaming = true;
        metadata.reset();
    }

    /** The stream ended; a failed one backs off before the next try. */
    public synchronized void onStreamEnded(boolean failed) {
        streaming = false;
        if (failed) {
            metadata.fail();
            if (!stopped) {
                scheduleRetry();
            }
        }
    }

    /** Failed streams so far (index) and the time the backoff ends (timestamp). */
    public static final class Metadata {
        private int failures;
        private Date backoffEnd = new Date(0L);

        public synchronized FetchStamp getBackoff() {
            return new FetchStamp(failures, backoffEnd, 0);
        }

        synchronized void fail() {
            failures++;
            long minutes = 1L << Math.min(failures, 8);
            backoffEnd = new Date(System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(minutes));
        }

        synchronized void reset() {
            failures = 0;
            backoffEnd = new Date(0L);
        }
    }
}
