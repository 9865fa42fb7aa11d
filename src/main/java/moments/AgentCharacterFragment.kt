/*
 * Shows one creator's characters as a two-column grid of cards. The "uid" argument is stored in
 * the view model's title before the base grid setup runs, and the padding and spacing here reuse
 * the terms that CharacterCardAdapter subtracts when sizing a card.
 */
package moments

import app.dispatch2.SwitchedCallback
import com.google.android.gms.internal.measurement.m3_2
import com.google.common.reflect.k0_2
import com.talralor.haiv2.agent.create.data.AgentCreateBean
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.base.GridRecyclerFragment
import com.talralor.haiv2.databinding.RefreshRecyclerviewLayoutBinding
import symboltable.EmptyStateLayout
import symboltable.EmptyStateView

class AgentCharacterFragment : GridRecyclerFragment<AgentCreateBean, ContentViewModel>() {

    override fun createViewModel(): BaseViewModel {
        mViewModel = k0_2(this).h(ContentViewModel::class.java)
        return mViewModel
    }

    override fun initView() {
        // A missing arguments bundle or a missing key yields an empty title rather than null.
        mViewModel.title = arguments?.getString("uid", "") ?: ""
        // The cast that follows holds because initAdapter assigns a CharacterCardAdapter. The side
        // padding of m3_2.t(16) is the term the adapter subtracts twice from the screen width.
        super.initView()
        (mAdapter as CharacterCardAdapter).callback = SwitchedCallback(this, 21)
        (mBinding as RefreshRecyclerviewLayoutBinding).recyclerView.setPadding(m3_2.t(16), 0, m3_2.t(16), 0)
    }

    override fun getEmptyView(): EmptyStateView? {
        return EmptyStateLayout(requireContext(), 0)
    }

    override fun initAdapter() {
        // DEFAULT_TYPE of 0 selects the adapter's first branch, the only one that handles locked
        // characters.
        mAdapter = CharacterCardAdapter(DEFAULT_TYPE)
    }

    /**
     * Two spans match the halving in CharacterCardAdapter.getItemWidth, and the m3_2.t(10) spacing
     * is the gap it subtracts.
     */
    override fun getSpanCount(): Int = 2

    override fun getSpacingRight(): Int = m3_2.t(10)

    override fun getSpacingTop(): Int = m3_2.t(10)

    override fun getSpacingLeft(): Int = m3_2.t(10)

    companion object {
        const val DEFAULT_TYPE = 0
    }

}
