/*
 * Runs a stored Runnable at most once on disposal. It uses its own atomic reference as both the
 * action and the disposed flag, where null means disposed.
 */
package rx.disposables;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable extends AtomicReference<Runnable> implements Disposable {

    public RunnableDisposable(Runnable run) {
        super(Objects.requireNonNull(run, "value is null"));
    }

    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void dispose() {
        // The plain get skips the write when already disposed. getAndSet then lets only one of
        // several racing callers receive and run the action.
        if (get() != null) {
            Runnable runnable = getAndSet(null);
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    @Override
    public final String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
