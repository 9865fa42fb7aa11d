package concurrency

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher background work runs on. */
object DispatcherProvider {
    val background: CoroutineDispatcher = Dispatchers.Default
}
