/*
 * Predicate for adCache entries whose load time is more than 3,600,000 ms before currentTime. An
 * ad exactly one hour old still passes.
 */
package ads

class StaleAdFilter(
    private val currentTime: Long,
    private val pool: AdPreloader
) : (MutableMap.MutableEntry<Any?, Any?>) -> Boolean {
    override fun invoke(entry: MutableMap.MutableEntry<Any?, Any?>): Boolean {
        val loadTime = (entry.value as Number).toLong()
        // Cached ads expire after one hour
        return currentTime - loadTime > 3600000L
    }
}
