package app.agent

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.talralor.haiv2.bean.PageResult
import com.talralor.haiv2.home.me.MyMomentFragment
import paging.PagingHelper

class MomentResultHandler(
    val fragment: MyMomentFragment,
    val kind: Int
) : Observer<Any> {
    override fun onChanged(value: Any) {
        // Kind 0 carries a page of moments; any other kind only calls n() on the refresh layout.
        when (kind) {
            0 -> {
                val result = value as PageResult<*>
                PagingHelper.applyPage(
                    fragment.mBinding.smartRefreshLayout,
                    fragment.imageAdapter,
                    result,
                    fragment.mViewModel.page,
                    false,
                    false,
                    null
                )
                // Shown only on page 1 with null or empty data; an empty page 3 keeps the list
                // visible.
                fragment.mBinding.emptyView.isVisible =
                    fragment.mViewModel.page == 1 && (result.data as Collection<*>?).isNullOrEmpty()
            }

            else -> {
                fragment.mBinding.smartRefreshLayout.n()
            }
        }
    }
}
