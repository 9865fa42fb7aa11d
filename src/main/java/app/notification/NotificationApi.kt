/*
 * Declares the Retrofit GET endpoints for notifications, character info, roleplay info and
 * notification status. The loader classes in this package call the three query-map endpoints
 * through the view model's api.
 */
package app.notification

import com.talralor.haiv2.agent.create.data.AgentCreateBean
import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.home.data.NotificationStatus
import com.talralor.haiv2.home.story.StoryItemBean
import com.talralor.haiv2.notification.NotificationBean

import retrofit2.http.QueryMap
import retrofit2.http.GET

interface NotificationApi {

    /**
     * Each map entry is sent as one query parameter on the request.
     */
    @GET("/user/notifications")
    suspend fun getNotifications(@QueryMap params: Map<String, String?>): ApiResponse<List<NotificationBean>>

    @GET("/user/characters/info")
    suspend fun getCharacterInfo(@QueryMap params: Map<String, String?>): ApiResponse<AgentCreateBean>

    @GET("/user/roleplay/info")
    suspend fun getRoleplayInfo(@QueryMap params: Map<String, String?>): ApiResponse<StoryItemBean>

    /**
     * Takes no parameters, and its data type is nullable, unlike the other three endpoints.
     */
    @GET("/user/notifications/status")
    suspend fun getNotificationStatus(): ApiResponse<NotificationStatus?>
}
