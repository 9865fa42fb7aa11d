package priorities

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.util.PriorityMapping

/** The datatransport priority stored as an int in the event store. */
object PriorityCodes {
    @JvmStatic
    fun fromValue(value: Int): Priority = PriorityMapping.valueOf(value)
}
