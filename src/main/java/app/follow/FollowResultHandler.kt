/*
 * Handles a follow or unfollow response. On success it builds a FollowEvent, posts it on the
 * default EventBus and to the caller's LiveData. On failure it shows the response message as a
 * toast and leaves the LiveData unset.
 */
package app.follow

import androidx.lifecycle.MutableLiveData
import org.greenrobot.eventbus.EventBus
import app.log.ToastHelper
import com.talralor.haiv2.base.net.ApiResponse

/**
 * Handles follow/unfollow results
 */
class FollowResultHandler(
    private val userId: String,
    private val userType: String,
    private val result: MutableLiveData<FollowEvent>,
    private val mode: Int  // 0 = follow, 1 = unfollow
) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
                // Any response that is not an ApiResponse makes this cast throw.
                val p1 = response as ApiResponse<*>
                if (p1.isSucces()) {
                    val followEvent = when (mode) {
                        // Mode 0 yields true and any other mode yields false.
                        0 -> FollowEvent(userId, userType, true)
                        1 -> FollowEvent(userId, userType, false)
                        else -> FollowEvent(userId, userType, false)
                    }
                    EventBus.getDefault().post(followEvent)
                    result.postValue(followEvent)
                } else {
                    ToastHelper.showShort(p1.responseMsg)
                }
    }
}
