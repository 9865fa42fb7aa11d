package app.io;

import java.io.Closeable;

/**
 * A {@link Closeable} that performs no operation on {@link #close()}.
 * <p>
 * 空操作
 */
public final class NoOpCloseable implements Closeable {

    /**
     * Shared instance; the class has no state, so one object serves every caller.
     */
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override
    public final void close() {
        // no-op
    }
}
