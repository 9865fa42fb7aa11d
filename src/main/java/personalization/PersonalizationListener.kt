package personalization

import connector.EventLogger
import inject.LazyProvider

/**
 * Told when a Remote Config value is read; logs which personalization arm the user got (once per
 * arm and choice) through the analytics logger that [connectorProvider] hands out.
 */
class PersonalizationListener(connectorProvider: LazyProvider<EventLogger>) {
    @JvmField
    val state = State(connectorProvider)

    class State(@JvmField val connectorProvider: LazyProvider<EventLogger>) {
        /** The choice id last logged for each arm key. */
        @JvmField
        val armAssignments: MutableMap<String, String> = HashMap()
    }
}
