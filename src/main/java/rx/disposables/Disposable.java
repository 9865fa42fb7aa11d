/*
 * Defines dispose plus a factory wrapping a non-null Runnable as a RunnableDisposable.
 */
package rx.disposables;

import java.util.Objects;

public interface Disposable {
    void dispose();
    static RunnableDisposable fromRunnable(final Runnable run) {
        Objects.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }
}
