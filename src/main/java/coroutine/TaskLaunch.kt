package coroutine

import app.bootstrap.DiamondBalanceSync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs the start-up sync in this scope; the caller does not wait for it. */
fun CoroutineScope.launchTask(sync: DiamondBalanceSync): Job = launch { sync.sync() }
