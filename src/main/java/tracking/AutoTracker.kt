package tracking

import java.util.concurrent.atomic.AtomicBoolean

/** Whether in-app purchases are logged automatically (follows the SDK's feature switch). */
object AutoTracker {
    @JvmField
    val trackingEnabled = AtomicBoolean(false)
}
