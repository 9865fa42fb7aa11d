package events

import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

/** A Firebase component that became available. */
typealias EventRecord = Provider<Any?>

/**
 * Told when a deferred Firebase component becomes available (a Deferred handler: handle hands
 * the provider on to onEvent).
 */
interface EventSubscriber : Deferred.DeferredHandler<Any?> {
    fun onEvent(event: EventRecord)

    override fun handle(provider: Provider<Any?>) {
        onEvent(provider)
    }
}
