package app.tasks

import app.dispatch3.SessionConfigurer
import app.futures.FutureCompleter

/** Kind 1: pushes the configurer's session config, then completes [completer]. */
class SwitchRunnable(val configurer: SessionConfigurer, val kind: Int, val completer: FutureCompleter) : Runnable {
    override fun run() {
        configurer.updateSessionConfig()
        completer.set(null)
    }
}
