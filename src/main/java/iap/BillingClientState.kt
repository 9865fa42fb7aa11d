package iap

import java.util.concurrent.atomic.AtomicBoolean

/** The Play Billing service connection state that the billing listener proxy keeps. */
object BillingClientState {
    private val connected = AtomicBoolean(false)

    /** True while the billing service is connected (set by onBillingSetupFinished, cleared on disconnect). */
    @JvmStatic
    fun connectedFlag(): AtomicBoolean = connected
}
