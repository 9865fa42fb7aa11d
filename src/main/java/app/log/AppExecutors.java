/*
 * Holds two shared executors created once when the class loads: a fixed pool with one thread per
 * available processor, and a cached pool that creates threads on demand and reuses idle ones.
 */
package app.log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 执行队列
 *
 * @see Executors#newSingleThreadExecutor
 * @see Executors#newCachedThreadPool
 * @see Executors#newFixedThreadPool
 */
public abstract class AppExecutors {

    public static final ExecutorService cpuExecutor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());

    public static final ExecutorService cachedExecutor = Executors.newCachedThreadPool();

    static {
        Executors.newSingleThreadExecutor();
    }

}
