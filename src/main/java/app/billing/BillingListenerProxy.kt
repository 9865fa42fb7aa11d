/*
 * Tracks billing connection state for a listener reached through Java reflection. In mode 0, a
 * setup-finished callback sets the shared connected flag and a disconnect callback clears it.
 * Every call returns null.
 */
package app.billing

import iap.BillingClientState
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import safety.Log2

/**
 * Proxy for billing listener callbacks. In mode 0 it tracks whether the billing
 * service is connected; other modes ignore the call.
 */
class BillingListenerProxy(@JvmField val mode: Int) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<Any>?): Any? {
        return when (mode) {
            0 -> {
                if (!Log2.isCrashing(this)) {
                    try {
                        // Only the method name is checked, so arguments are ignored, and any other
                        // callback leaves the flag unchanged.
                        if (method.name == "onBillingSetupFinished") {
                            BillingClientState.connectedFlag().set(true)
                        } else {
                            val name = method.name
                            if (name == "onBillingServiceDisconnected") {
                                BillingClientState.connectedFlag().set(false)
                            }
                        }
                    } catch (e: Throwable) {
                        // The failure goes to Log2 rather than being thrown, so the proxied caller
                        // still receives null.
                        Log2.handle(this, e)
                    }
                }
                null
            }
            else -> null
        }
    }
}
