/*
 * Serves as a callback for the moment list: kind 0 takes a page result and binds it to the refresh
 * layout and adapter, and any other kind only ends the load-more animation.
 */
package app.agent

import androidx.core.view.isVisible
import com.talralor.haiv2.bean.PageResult
import com.talralor.haiv2.home.me.MyMomentFragment
import refresh.SmartRefreshHelper

class MomentResultHandler(
    val fragment: MyMomentFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as PageResult<*>
                SmartRefreshHelper.bindPageResult(
                    fragment.mBinding.smartRefreshLayout,
                    fragment.imageAdapter,
                    result,
                    fragment.mViewModel.pageNumber,
                    false,
                    false,
                    null
                )
                // Shows the empty view only on page 1 with null or empty data; for example, an
                // empty page 3 keeps the list visible.
                fragment.mBinding.emptyView.isVisible =
                    fragment.mViewModel.pageNumber == 1 && (result.data as Collection<*>?).isNullOrEmpty()
            }

            else -> {
                fragment.mBinding.smartRefreshLayout.finishLoadMore()
            }
        }
    }
}
