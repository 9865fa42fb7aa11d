package crashshield

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/** Whether the Facebook SDK's crash shield (catching its own exceptions) is on. */
object ShieldState {
    var active: Boolean = false
        set(value) {
            field = value
            if (value) CrashShieldHandler.enable() else CrashShieldHandler.disable()
        }
}
