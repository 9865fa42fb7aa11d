/*
 * Shows a user's moments in a three-column grid, with load-more paging and pull-to-refresh turned
 * off. onViewCreated builds the adapter, copies userId from the arguments into the view model and
 * starts the first fetch. Pages then arrive through momentsLiveData to a BalanceChangeListener. A
 * UserMomentBean passed to onDataChanged sets the empty-state text from the view model's nickname.
 * Follow events rewrite the follow status of every story item held by the adapter.
 */
package moments;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import app.chat.list.ChatItemMenuHandler;
import com.google.android.gms.internal.consent_sdk.p0_2;
import com.google.common.collect.m1_2;
import com.google.common.reflect.k0_2;
import com.talralor.haiv2.agent.create.BalanceChangeListener;
import com.talralor.haiv2.base.BaseFragment;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.create.feed.UserMomentBean;
import com.talralor.haiv2.databinding.FragmentNordaNixBinding;
import com.talralor.haiv2.home.story.StoryItemBean;
import app.callback.SpacingItemDecoration;
import app.follow.FollowEvent;

import org.greenrobot.eventbus.ThreadMode;

import recyclerviewitems.ViewHolderFactory;
import symboltable.SymbolTable;

public class MomentListFragment extends BaseFragment {
    public FragmentNordaNixBinding binding;
    public MomentAdapter adapter;
    public MomentListViewModel viewModel;

    @Override
    public final BaseViewModel createViewModel() {
        // The view model is created through k0_2 with requireActivity(), which throws
        // IllegalStateException when the fragment is not attached.
        MomentListViewModel providedViewModel = new k0_2(requireActivity()).h(MomentListViewModel.class);
        this.viewModel = providedViewModel;
        return providedViewModel;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToParent is false because the fragment's container adds the returned root view
        // itself.
        FragmentNordaNixBinding inflatedBinding = FragmentNordaNixBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflatedBinding;
        return inflatedBinding.getRoot();
    }

    @Override
    public final void onDataChanged(Object obj) {
        super.onDataChanged(obj);
        if (obj instanceof UserMomentBean) {
            // The text is built from nickname at call time. With the default empty nickname it
            // begins with a space: " didn't have any Dreams".
            this.binding.tvEmptyMsg.setText(this.viewModel.nickname + " didn't have any Dreams");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.adapter = new MomentAdapter(this);
        SymbolTable symbolTable = new SymbolTable();
        MomentAdapter momentAdapter = this.adapter;
        // Story items are registered under the id that the symbol table gives their class name,
        // with ViewHolderFactory(7) for their holders. The same table is then assigned to the
        // adapter.
        momentAdapter.register(symbolTable.idOf(StoryItemBean.class.getName()), new ViewHolderFactory(7));
        momentAdapter.symbolTable = symbolTable;
        this.adapter.itemClickListener = new p0_2(this, 14);
        this.binding.recyclerView.setAdapter(this.adapter);
        // The layout uses three columns, matching the span count given to the spacing decoration
        // below.
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        int spacing = m1_2.D(getActivity(), 3.0f);
        // One spacing value from m1_2.D is passed for both gaps of the decoration.
        this.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, spacing, spacing, 0));
        // Only load-more is enabled. The first page comes from the fetchMoments call below.
        this.binding.refreshLayout.setEnableRefresh(false);
        this.binding.refreshLayout.setOnLoadMoreListener(new ChatItemMenuHandler(this, 0));
        this.viewModel.momentsLiveData.observe(getViewLifecycleOwner(), new BalanceChangeListener(this, 3));
        MomentListViewModel momentListViewModel = this.viewModel;
        // userId is copied before the fetch because the request uses it. Without arguments, the
        // view model keeps whatever userId it already had.
        Bundle arguments = getArguments();
        if (arguments != null) {
            momentListViewModel.userId = arguments.getString("userId");
        }
        // Passing true also sets the view model's loading state. fetchMoments does nothing while a
        // request is running or after the list is finished.
        this.viewModel.fetchMoments(true);
    }

    /**
     * EventBus delivers this on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowEvent followEvent) {
        // Every StoryItemBean in the adapter gets followStatus 1 for a follow event and 0
        // otherwise.
        for (int i = 0; i < this.adapter.getItemCount(); i++) {
            Object item = this.adapter.getItem(i);
            if (item instanceof StoryItemBean) {
                if (followEvent.isFollow) {
                    ((StoryItemBean) item).followStatus = 1;
                } else {
                    ((StoryItemBean) item).followStatus = 0;
                }
            }
        }
    }
}
