/*
 * Requests roleplay item info with a fixed query map through the view model's api and returns the
 * raw response.
 */
package app.notification

import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.home.story.StoryItemBean

class RoleplayInfoLoader(
    private val viewModel: NotificationViewModel,
    private val params: Map<String, String?>
) {
    suspend fun load(): ApiResponse<StoryItemBean> {
        return viewModel.api.getRoleplayInfo(params)
    }
}
