package pending

import keyvalue.KeyValueStore
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Key/value metadata waiting to be written for [controller]'s session: [markedMap] is marked
 * while it has unwritten changes, and [pendingTask] holds the queued write.
 */
class PendingMetadata(val controller: Any, val isInternal: Boolean, maxEntries: Int) {
    val pendingTask = AtomicReference<Any?>(null)
    val markedMap = AtomicMarkableReference(KeyValueStore(maxEntries), false)
}
