/*
 * Starts follow and unfollow requests for a user. Each call maps type 1 to "user" and any other
 * value to "agent". It then reports a click event tagged with the source, passes a request block
 * and a FollowResultHandler to the view model, and returns a new LiveData. The API client is built
 * lazily on first use and shared.
 */
package app.follow

import androidx.lifecycle.MutableLiveData
import analytics.Analytics
import network.ApiFactory
import com.google.common.collect.h0
import com.talralor.haiv2.base.BaseViewModel

object FollowRepo {
    @JvmField val apiLazy: Lazy<FollowApi> = lazy { ApiFactory.getInstance().create(FollowApi::class.java) }
    
    fun api(): FollowApi = apiLazy.value
    
    @JvmStatic fun follow(viewModel: BaseViewModel, userId: String, type: Int, source: String): MutableLiveData<FollowEvent> {
        val result = MutableLiveData<FollowEvent>()
        // Example: type 1 gives "user", while 0 or 2 give "agent".
        val userType = if (type == 1) "user" else "agent"
        val event = Analytics.buildUserEventBean("Follow_Click")
        event.addParam(source, "source")
        Analytics.report(event)
        viewModel.h0(
            FollowRequestLambda(userId, userType),
            FollowResultHandler(userId, userType, result, 0)
        )
        // The LiveData starts empty and gets a value only after a successful response.
        return result
    }
    
    @JvmStatic fun unfollow(viewModel: BaseViewModel, userId: String, type: Int, source: String): MutableLiveData<FollowEvent> {
        val result = MutableLiveData<FollowEvent>()
        val userType = if (type == 1) "user" else "agent"
        val event = Analytics.buildUserEventBean("Unfollow_Click")
        event.addParam(source, "source")
        Analytics.report(event)
        viewModel.h0(
            FollowCoroutine(userId, userType),
            FollowResultHandler(userId, userType, result, 1)
        )
        return result
    }
}
