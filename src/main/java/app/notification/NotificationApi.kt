package app.notification

import com.talralor.haiv2.agent.create.data.AgentCreateBean
import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.home.story.StoryItemBean
import com.talralor.haiv2.notification.NotificationBean

import gm.u_2

/**
 * Endpoints for the notification list and for loading the character or roleplay that a
 * notification points to.
 */
interface NotificationApi {

    @gm.f_2("/user/notifications")
    suspend fun getNotifications(@u_2 params: Map<String, String?>): ApiResponse<List<NotificationBean>>

    @gm.f_2("/user/characters/info")
    suspend fun getCharacterInfo(@u_2 params: Map<String, String?>): ApiResponse<AgentCreateBean>

    @gm.f_2("/user/roleplay/info")
    suspend fun getRoleplayInfo(@u_2 params: Map<String, String?>): ApiResponse<StoryItemBean>
}
