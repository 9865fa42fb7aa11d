/*
 * Runs PrivateTabSelector through LifecycleRunner.repeatOnLifecycle with the fragment's view
 * lifecycle and the RESUMED state, creating a fresh selector on each pass.
 */
package app.agent

import androidx.lifecycle.Lifecycle
import lifecycleutil.LifecycleRunner

class PrivateTabCollector(val fragment: AgentPrivateFragment) {
    suspend fun collect() {
        LifecycleRunner.repeatOnLifecycle(
            fragment.viewLifecycleOwner,
            Lifecycle.State.RESUMED
        ) { PrivateTabSelector(fragment).select() }
    }
}
