/*
 * Requests the notification list with the query map given at construction, through the view
 * model's api, and returns the response unchanged.
 */
package app.notification

import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.notification.NotificationBean

class NotificationsLoader(
    private val viewModel: NotificationViewModel,
    private val params: Map<String, String?>
) {
    suspend fun load(): ApiResponse<List<NotificationBean>> {
        return viewModel.api.getNotifications(params)
    }
}
