package app.follow

import androidx.lifecycle.MutableLiveData
import app.log.ToastHelper
import com.google.common.collect.h0
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.follow.FollowUser

/**
 * One follow list of one user, loaded page by page: whom [userId] follows ([FOLLOWING]) or who
 * follows them ([FOLLOWERS]).
 */
class FollowListViewModel : BaseViewModel() {
    var userId: String = ""
    var type: String = FOLLOWING
    var page = 1
    var noMore = false

    /** Every row loaded so far. */
    val users = ArrayList<FollowUser>()

    /** The page just loaded; null when the request failed. */
    val pageLiveData = MutableLiveData<List<FollowUser>?>()

    /** refresh starts again from page 1; otherwise the next page is asked for. */
    fun loadUsers(refresh: Boolean) {
        if (refresh) {
            page = 1
            noMore = false
        }
        val pageNum = page
        h0(
            { FollowRepo.api().getFollowList(userId, type, pageNum, PAGE_SIZE) },
            { response ->
                @Suppress("UNCHECKED_CAST")
                val list = (response as ApiResponse<*>).responseData as List<FollowUser>? ?: emptyList()
                if (pageNum == 1) {
                    users.clear()
                }
                users.addAll(list)
                // A short page is the last one.
                noMore = list.size < PAGE_SIZE
                page = pageNum + 1
                pageLiveData.value = list
            },
            { response ->
                pageLiveData.value = null
                ToastHelper.showShort((response as ApiResponse<*>).responseMsg)
            },
        )
    }

    companion object {
        const val FOLLOWING = "following"
        const val FOLLOWERS = "followers"
        const val PAGE_SIZE = 20
    }
}
