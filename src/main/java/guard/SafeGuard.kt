package guard

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * The crash shield of the Facebook SDK's own components: a component that threw is switched off
 * (isDisabled) and its throwable is reported instead of crashing the app.
 */
object SafeGuard {
    var enabled: Boolean = false
        set(value) {
            field = value
            if (value) CrashShieldHandler.enable() else CrashShieldHandler.disable()
        }

    @JvmStatic
    fun isDisabled(component: Any): Boolean = CrashShieldHandler.isObjectCrashing(component)

    @JvmStatic
    fun handleFailure(component: Any, t: Throwable) {
        CrashShieldHandler.handleThrowable(t, component)
    }

    /** Same as handleFailure, under the name the ANR reporter uses. */
    @JvmStatic
    fun handle(component: Any, t: Throwable) = handleFailure(component, t)
}
