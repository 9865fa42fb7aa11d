/*
 * Shows the roleplay chat list in a RecyclerView that pages with load-more. onViewCreated builds
 * the MomentAdapter, registers one view factory per item class through a SymbolTable, and
 * subscribes four ChatListObserver instances to the view model's streams. onResume then either
 * restarts paging or shows a sign-in placeholder. Loaded pages reach the adapter only through
 * those observers. The lateinit binding, viewModel and adapter are filled by createViewModel,
 * onCreateView and onViewCreated, which must all run before onResume uses them.
 */
package app.roleplay.chatlist

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.SpacingItemDecoration
import app.chat.list.ChatItemMenuHandler
import app.prompt.CharacterAdapterHolder
import com.google.common.reflect.k0_2
import com.google.firebase.messaging.r_2
import com.talralor.haiv2.R
import com.talralor.haiv2.base.BaseFragment
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.base.recycleview.viewholder.EmptyUiBean
import com.talralor.haiv2.base.recycleview.viewholder.UnLoginEmptyUiBean
import com.talralor.haiv2.databinding.FragmentRolePlayChatListBinding
import com.talralor.haiv2.roleplay.RolePlayChatListItem
import moments.MomentAdapter
import recyclerviewitems.ViewHolderFactory
import symboltable.SymbolTable

@Suppress("DEPRECATION")
open class RolePlayChatListFragment : BaseFragment() {
    lateinit var binding: FragmentRolePlayChatListBinding
    lateinit var viewModel: RoleplayListViewModel
    lateinit var adapter: MomentAdapter

    /**
     * The item view factory gets this handler as its listener, and SwipeButtonClickListener reads
     * that field back as a ChatItemMenuHandler to reset or delete chats.
     */
    internal val refreshCallback = ChatItemMenuHandler(this, 1)

    @SuppressLint("UseRequireInsteadOfGet")
    final override fun createViewModel(): BaseViewModel {
        viewModel =
            k0_2(this).h(RoleplayListViewModel::class.java)
        return viewModel
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRolePlayChatListBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    final override fun onResume() {
        super.onResume()
        // When r_2.p().u() is true, paging restarts from scratch on every resume. Load-more is
        // re-enabled, the no-more-data state is cleared, the page goes back to 1 and the cached
        // roleplays are emptied before loadNextPage fetches again. This undoes the load-more
        // switch-off left by either placeholder.
        if (r_2.p().u()) {
            binding.refreshLayout.setEnableLoadMore(true)
            binding.refreshLayout.setNoMoreData(false)
            viewModel.page = 1
            viewModel.endReached = false
            viewModel.roleplays.clear()
            viewModel.loadNextPage()
        } else {
            // Otherwise a single UnLoginEmptyUiBean replaces the whole list, drawn by the factory
            // registered for its class in onViewCreated, and load-more is turned off.
            val emptyList = ArrayList<Any>()
            val uiBean = UnLoginEmptyUiBean()
            uiBean.emptyDrawableRes = R.drawable.ic_empty_roleplay_list_unlogin
            uiBean.emptyText = "Please sign in to view more content!"
            uiBean.emptyTextColor = Color.parseColor("#99FFFFFF")
            emptyList.add(uiBean)
            adapter.items = emptyList
            adapter.notifyDataSetChanged()
            binding.refreshLayout.setEnableLoadMore(false)
        }
    }


    @SuppressLint("UseRequireInsteadOfGet", "NotifyDataSetChanged")
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh stays off; the list reloads in onResume and pages only through
        // load-more.
        binding.refreshLayout.setEnableRefresh(false)

        // 设置适配器和其他 UI 相关组件
        adapter = MomentAdapter(this)
        val itemViewFactory =
            CharacterAdapterHolder()
        itemViewFactory.listener = refreshCallback

        // Each item class is keyed by its class name through this SymbolTable, and the same table
        // is then handed to the adapter.
        val symbolTable = SymbolTable()
        adapter.registerType(
            symbolTable.idOf(RolePlayChatListItem::class.java.name),
            itemViewFactory
        )
        adapter.registerType(
            symbolTable.idOf(UnLoginEmptyUiBean::class.java.name),
            ViewHolderFactory(3)
        )
        adapter.registerType(
            symbolTable.idOf(EmptyUiBean::class.java.name),
            ViewHolderFactory(0)
        )
        adapter.symbolTable = symbolTable

        binding.recyclerView.adapter = adapter

        // Add spacing decoration between items
        val spacingItemDecoration =
            SpacingItemDecoration(
                getActivity(),
                0,
                16,
                1
            )
        binding.recyclerView.addItemDecoration(spacingItemDecoration)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // Load-more requests go to a second ChatItemMenuHandler, built with selector 4.
        binding.refreshLayout.setOnLoadMoreListener(ChatItemMenuHandler(this, 4))

        // The fragment's view is the lifecycle owner. The second argument selects the ChatListObserver
        // branch for each stream.
        viewModel.rawList.observe(viewLifecycleOwner, ChatListObserver(this, 0))
        viewModel.displayList.observe(viewLifecycleOwner, ChatListObserver(this, 1))
        viewModel.removeEvent.observe(viewLifecycleOwner, ChatListObserver(this, 2))
        viewModel.changeEvent.observe(viewLifecycleOwner, ChatListObserver(this, 3))
    }
}
