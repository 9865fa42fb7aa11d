/*
 * Issues the same character-info request as CharacterInfoLoader, sending the fixed query map
 * through the view model's api each time load() runs.
 */
package app.notification

import com.talralor.haiv2.agent.create.data.AgentCreateBean
import com.talralor.haiv2.base.net.ApiResponse

class CharacterInfoRetryLoader(
    private val viewModel: NotificationViewModel,
    private val params: Map<String, String?>
) {
    suspend fun load(): ApiResponse<AgentCreateBean> {
        return viewModel.api.getCharacterInfo(params)
    }
}
