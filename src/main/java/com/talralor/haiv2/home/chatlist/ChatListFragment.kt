/*
 * Shows the chat list as a RefreshListFragment of ChatListItem rows backed by a ChatListAdapter.
 * initView attaches the item click callback and the row menu listener to the adapter, then
 * observes the view model's loadingState and errorState. Each onResume either refreshes the list
 * through the smart refresh layout or shows the empty view, chosen by r_2.p().u(). The empty view
 * wraps a chat-empty layout whose button gets an ActionClickListener.
 */
package com.talralor.haiv2.home.chatlist

import android.view.LayoutInflater
import androidx.datastore.core.q_2
import app.chat.list.ChatItemMenuHandler
import app.chat.list.ChatListAdapter
import app.chat.list.ChatListViewModel
import com.google.firebase.messaging.r_2
import com.talralor.haiv2.agent.create.BalanceChangeListener
import com.talralor.haiv2.agent.create.ObserverFunctionAdapter
import com.talralor.haiv2.base.RefreshListFragment
import com.talralor.haiv2.databinding.ChatEmptyViewLayoutBinding
import app.dispatch2.SwitchedCallback
import symboltable.EmptyStateView
import character.ui.ActionClickListener

class ChatListFragment : RefreshListFragment<ChatListItem, ChatListViewModel>() {

    companion object {
        const val VIEW_TYPE_DEFAULT = 0
    }

    override fun initView() {
        super.initView()
        adapter.onItemClick = SwitchedCallback(this, 26)
        (adapter as ChatListAdapter).listener = ChatItemMenuHandler(this, 0)
        mViewModel.loadingState.observe(this, BalanceChangeListener(this, 7))
        mViewModel.errorState.observe(this, ObserverFunctionAdapter(21, q_2(this, 21)))
    }

    override fun onResume() {
        super.onResume()
        if (r_2.p().u()) {
            onRefresh(mBinding.smartRefreshLayout)
        } else showEmptyView(true)
    }

    override fun initAdapter() {
        adapter = ChatListAdapter()
    }

    override fun getEmptyView(): EmptyStateView? {
        return EmptyStateView(requireContext()).apply {
            ChatEmptyViewLayoutBinding.inflate(LayoutInflater.from(context)).apply {
                btnGotoExplorer.setOnClickListener(ActionClickListener(2))
            }.also {
                addView(it.root)
            }
        }
    }
}
