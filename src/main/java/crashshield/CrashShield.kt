package crashshield

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/** The Facebook SDK crash guard, owner first: a path that failed is skipped afterwards. */
object CrashShield {
    @JvmStatic
    fun isObjectCrashing(owner: Any): Boolean = CrashShieldHandler.isObjectCrashing(owner)

    @JvmStatic
    fun handleThrowable(owner: Any, throwable: Throwable) = CrashShieldHandler.handleThrowable(throwable, owner)
}
