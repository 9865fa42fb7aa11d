package app.log

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The app's worker pools: one sized to the processors for image work, one larger for uploads and
 * other waiting on the network or the disk.
 */
object ThreadPoolManager {
    @JvmField
    val cpuThreadPool: ExecutorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())

    @JvmField
    val ioThreadPool: ExecutorService = Executors.newCachedThreadPool()
}
