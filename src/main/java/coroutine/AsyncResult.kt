package coroutine

/** The pending result of an async coroutine. */
typealias AsyncResult = kotlinx.coroutines.Deferred<*>
