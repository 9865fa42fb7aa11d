package xk

/** The coroutines mutex a session dependency waits on. */
typealias MutexLock = kotlinx.coroutines.sync.Mutex
