/*
 * Hands ProfileTabSelector to LifecycleRunner.repeatOnLifecycle with the fragment's view lifecycle
 * and the RESUMED state, building a new selector on each pass.
 */
package app.agent

import androidx.lifecycle.Lifecycle
import lifecycleutil.LifecycleRunner

class ProfileTabCollector(val fragment: MeFragment) {
    suspend fun collect() {
        LifecycleRunner.repeatOnLifecycle(
            fragment.viewLifecycleOwner,
            Lifecycle.State.RESUMED
        ) { ProfileTabSelector(fragment).select() }
    }
}
