package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import java.util.Map;

/**
 * Remote Config fetches: while the last successful fetch is younger than the minimum interval the
 * cached configs answer; after failed fetches in a row, new ones are refused for INTERVALS[n]
 * minutes (n failures, the last value once n runs past the table).
 */
public final class FetchHandler {
    /** Back-off after 1, 2, 3 ... failed fetches in a row, in minutes. */
    public static final int[] INTERVALS = {2, 4, 8, 16, 32, 64, 128, 256};

    private long lastFetchMillis = -1;
    private int failures;
    private long throttledUntilMillis;

    /**
     * The cached configs when still fresh, a throttled error while backing off, else a new fetch.
     * The public fetch takes no custom headers, so headers are not sent.
     */
    public Task handleFetch(long minimumFetchIntervalSeconds, Task cached, Map headers) {
        final long now = System.currentTimeMillis();
        if (cached.isSuccessful() && lastFetchMillis >= 0 && now - lastFetchMillis < minimumFetchIntervalSeconds * 1000L) {
            return cached;
        }
        if (now < throttledUntilMillis) {
            return Tasks.forException(new FirebaseRemoteConfigFetchThrottledException(throttledUntilMillis));
        }
        return FirebaseRemoteConfig.getInstance().fetch(minimumFetchIntervalSeconds).continueWithTask(task -> {
            if (task.isSuccessful()) {
                lastFetchMillis = now;
                failures = 0;
            } else {
                int minutes = INTERVALS[Math.min(failures, INTERVALS.length - 1)];
                throttledUntilMillis = now + minutes * 60_000L;
                failures++;
            }
            return task;
        });
    }
}
