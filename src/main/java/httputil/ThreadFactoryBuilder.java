package httputil;

import java.util.concurrent.ThreadFactory;

/** Makes the dispatcher's threads: each is named {@code name} and is a daemon thread when asked. */
public final class ThreadFactoryBuilder implements ThreadFactory {
    private final String name;
    private final boolean daemon;

    public ThreadFactoryBuilder(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
