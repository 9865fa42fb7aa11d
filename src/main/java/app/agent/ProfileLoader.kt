/*
 * Fetches the quota through the PayApi held in the view model's lazyValue.
 */
package app.agent

import app.assets.PayApi

class ProfileLoader(val viewModel: ObservableViewModel) {
    suspend fun load(): Any? {
        return (viewModel.lazyValue.value as PayApi).getQuota()
    }
}
