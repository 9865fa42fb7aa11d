package app.analytics;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The connection to the measurement service: work handed to runWhenConnected runs at once while
 * connected and is queued until connect() otherwise.
 */
public final class RemoteServiceClient {
    private final List<Runnable> queue = new ArrayList<>();
    public boolean initialized = true;
    public boolean connected;

    public void verifyThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from the main thread");
        }
    }

    public void ensureInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void runWhenConnected(Runnable task) {
        if (connected) {
            task.run();
        } else {
            queue.add(task);
        }
    }

    public void connect() {
        connected = true;
        List<Runnable> pending = new ArrayList<>(queue);
        queue.clear();
        for (Runnable task : pending) {
            task.run();
        }
    }

    /** Screens reported to the service (ClientTask kind 4). */
    public int screensSent;
}
