package ads

internal class DelayedPoolRunnable
    (private val pool: AdPreloader, private val mode: Int) : java.lang.Runnable {

    // Override run() to execute different tasks based on the mode:
    // mode 0 preloads up to the pool's max count, any other mode preloads a single ad
    override fun run() {
        // Any nonzero mode, not just 1, falls through to the single-ad preload.
        when (mode) {
            0 -> pool.preloadAds2(pool.maxCount)
            else -> pool.preloadAds2(1)
        }
    }


}
