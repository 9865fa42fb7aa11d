package app.session2

import xk.MutexLock

/**
 * Holds a mutex together with the subscriber that depends on it, once one is registered.
 */
data class Dependency(
    val mutex: MutexLock,
    var subscriber: Subscriber? = null
)
