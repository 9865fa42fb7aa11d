/*
 * Packs many small callbacks into one function type, and each action casts target and args to the
 * types it needs. The actions post API response data to live data, style a diamond item or a span
 * image, fill the shared roleplay list, screen a copied exception, release a semaphore, cancel a
 * task token, or set a flag. Actions 0 and 3 share a response helper, and 1 and 4 share a view
 * helper; each helper checks action again to pick its target type. A target or argument of the
 * wrong type throws ClassCastException.
 */
package app.assets

import android.view.View
import app.roleplay.RolePlayShareItemHeaderBean
import app.roleplay.chatlist.SharedRolePlayAdapter
import app.roleplay.chatlist.RoleplayListState
import app.spans.SpanStyleHolder
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.gms.tasks.CancellationTokenSource
import com.talralor.haiv2.R
import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.bean.PageResult
import com.talralor.haiv2.databinding.DiamondItemBinding
import com.talralor.haiv2.databinding.RoleplaySharedLayoutBinding
import com.talralor.haiv2.roleplay.RolePlaySharedActivity
import com.talralor.haiv2.roleplay.ShareRolePlayItem
import refresh.SmartRefreshHelper

/**
 * Function object whose behaviour on [target] is selected by [action].
 */
class ResultLambda(
    val target: Any?,
    val action: Int
) : (Any?) -> Any? {
    override fun invoke(args: Any?): Any? = when (action) {
        0, 3 -> handleResponse(args as ApiResponse<*>)
        1, 4 -> bindItemView(args as SpanStyleHolder)
        2 -> {
            // A null list leaves the screen unchanged. Any other list, even an empty one, is bound
            // as a page of size 10 at the state's current page number. The header and title are
            // updated only from a non-empty list.
            val data = args as List<ShareRolePlayItem>?
            if (data != null) {
                val list = PageResult<ShareRolePlayItem>()
                val activity = target as RolePlaySharedActivity
                list.pageNum = (activity.viewModel as RoleplayListState).page
                list.pageSize = 10
                list.data = ArrayList(data)
                val binding = activity.binding as RoleplaySharedLayoutBinding
                val adapter = activity.dataSource
                SmartRefreshHelper.bindPageResult(
                    binding.smartRefreshLayout, adapter, list,
                    (activity.viewModel as RoleplayListState).page,
                    false, false, null)
                val headerBean = if (data.isEmpty()) {
                    null
                } else {
                    // The header takes every item's avatar in list order, plus the first item's
                    // roleplay name and the state's image url, which must be non-null.
                    val userAvatars = arrayListOf<Any>()
                    data.forEach {
                        userAvatars.add(it.userAvatar)
                    }
                    val viewModel = activity.viewModel as RoleplayListState
                    RolePlayShareItemHeaderBean(
                        viewModel.imageUrl!!,
                        data[0].roleplayName,
                        userAvatars
                    )
                }
                if (headerBean != null) {
                    val headerAdapter = activity.headerAdapter
                    headerAdapter.submitList(listOf(headerBean))
                }
                if (data.isNotEmpty()) {
                    val binding = activity.binding as RoleplaySharedLayoutBinding
                    binding.tvTitle.text = data[0].roleplayName
                }
            }
            Unit
        }
        5 -> {
            // returns the copied exception only if it keeps the original message
            val error = args as Throwable
            val copier = target as (Throwable) -> Throwable
            // A copy is also kept when its message equals the original's toString, such as
            // "java.lang.IllegalStateException: x" for an IllegalStateException with message "x".
            // If the copier throws, the result is null.
            runCatching {
                val copy = copier(error)
                if (error.message != copy.message && copy.message != error.toString()) null else copy
            }.getOrNull()
        }
        6 -> {
            (target as kotlinx.coroutines.sync.Semaphore).release()
            Unit
        }
        7 -> (target as CancellationTokenSource).cancel()
        else -> {
            (target as dl.i_2).o = true
            Unit
        }
    }

    fun handleResponse(args: ApiResponse<*>) {
        when (action) {
            // postValue can be called off the main thread, and observers receive the value on the
            // main thread.
            0 -> (target as MyAssetsViewModel).responseLiveData.postValue(args.responseData)
            else -> (target as RoleplayListState).sharedLiveData.postValue(args.responseData)
        }
    }

    fun bindItemView(args: SpanStyleHolder) {
        when (action) {
            1 -> {
                val item = target as DiamondItemBinding
                item.isBestValue.visibility = View.VISIBLE
                item.isBestValue.layoutParams.width = m3_2.t(85)
                item.isBestValue.setBackgroundResource(R.drawable.diamond_bonus)
                item.image.layoutParams.width = m3_2.t(90)
                item.image.layoutParams.height = m3_2.t(72)
                item.tvValue.visibility = View.GONE
            }
            else -> {
                val adapter = target as SharedRolePlayAdapter
                args.setImage(adapter.context, R.drawable.ic_hai)
            }
        }
    }
}
