package safety

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/** Guards SDK code paths: one that failed is reported once and then skipped. */
object Log2 {
    private val blocked = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Any, Boolean>()))

    @JvmStatic
    fun isBlocked(owner: Any): Boolean = blocked.contains(owner)

    @JvmStatic
    fun report(owner: Any, error: Throwable) {
        blocked.add(owner)
        Log.w("Log2", "disabled after failure: $owner", error)
    }

    /** Same as isBlocked, under the Facebook crash-shield name the dialog helpers use. */
    @JvmStatic
    fun isObjectCrashing(owner: Any): Boolean = isBlocked(owner)

    /** Same as report, under the Facebook crash-shield name the dialog helpers use. */
    @JvmStatic
    fun handleThrowable(owner: Any, error: Throwable) = report(owner, error)

    /** Same as isBlocked, under the name the billing helpers use. */
    @JvmStatic
    fun isCrashing(owner: Any): Boolean = isBlocked(owner)

    /** Same as report, under the name the billing helpers use. */
    @JvmStatic
    fun handle(owner: Any, error: Throwable) = report(owner, error)

    /** Same as isBlocked, under the name the on-device model code uses. */
    @JvmStatic
    fun isDisabled(owner: Any): Boolean = isBlocked(owner)

    /** Same as report, under the name the on-device model code uses. */
    @JvmStatic
    fun logError(owner: Any, error: Throwable) = report(owner, error)
}
