/*
 * Wraps one character-info request: load() sends the query map given at construction through the
 * view model's api and returns the response as is.
 */
package app.notification

import com.talralor.haiv2.agent.create.data.AgentCreateBean
import com.talralor.haiv2.base.net.ApiResponse

class CharacterInfoLoader(
    private val viewModel: NotificationViewModel,
    private val params: Map<String, String?>
) {
    suspend fun load(): ApiResponse<AgentCreateBean> {
        return viewModel.api.getCharacterInfo(params)
    }
}
