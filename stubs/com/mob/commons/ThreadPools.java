// Stand-in for MobSDK's ThreadPools (com.mob.commons), which the registry doesn't serve: the SDK's
// executors (one thread for its own tasks, a small pool for work) and its thread-name prefix.
package com.mob.commons;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPools {
    public static final String namePrefix = "Mob-";
    public static final ExecutorService taskExecutor = Executors.newSingleThreadExecutor(factory("task"));
    public static final ExecutorService workExecutor = Executors.newFixedThreadPool(2, factory("work"));

    private ThreadPools() {
    }

    private static ThreadFactory factory(final String name) {
        final AtomicInteger count = new AtomicInteger();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, namePrefix + name + "-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        };
    }
}
