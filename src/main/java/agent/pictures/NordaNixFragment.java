/*
 * Shows an agent's pictures as a three-column grid that pages with load-more. createViewModel and
 * onCreateView must run first, because onViewCreated needs both the view model and the binding.
 * onViewCreated builds the adapter, registers the story item view type, lays out the grid with
 * spacing, turns off pull-to-refresh and observes the view model's result. It then starts the
 * first load for the agent id taken from the arguments.
 */
package agent.pictures;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import app.callback.SpacingItemDecoration;
import app.chat.list.ChatItemMenuHandler;
import app.dispatch2.DelegateHolder;

import com.google.common.collect.m1_2;
import com.google.common.reflect.k0_2;
import com.talralor.haiv2.agent.create.BalanceChangeListener;
import com.talralor.haiv2.base.BaseFragment;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.databinding.FragmentNordaNixBinding;
import com.talralor.haiv2.home.story.StoryItemBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import moments.MomentAdapter;

import recyclerviewitems.ViewHolderFactory;

import viewtypes.ViewTypeRegistry;

public class NordaNixFragment extends BaseFragment {
    public static final int PAGE_START = 0;
    public MomentAdapter adapter;
    public FragmentNordaNixBinding binding;
    public NordaNixViewModel viewModel;

    @Override
    public final BaseViewModel createViewModel() {
        // Kept in the field as well as returned, since onViewCreated later reads this.viewModel.
        NordaNixViewModel nordaNixViewModel = new k0_2(this).h(NordaNixViewModel.class);
        this.viewModel = nordaNixViewModel;
        return nordaNixViewModel;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNordaNixBinding inflate = FragmentNordaNixBinding.inflate(inflater, container, false);
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public final boolean useActivityLoading() {
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.adapter = new MomentAdapter(this);
        ViewTypeRegistry viewTypeRegistry = new ViewTypeRegistry();
        MomentAdapter momentAdapter = this.adapter;
        // The id comes from the same registry that the adapter gets next, so the ids it resolves
        // for items match the one mapped to this factory.
        momentAdapter.addViewType(viewTypeRegistry.idOf(StoryItemBean.class.getName()), new ViewHolderFactory(7));
        momentAdapter.viewTypes = viewTypeRegistry;
        this.adapter.delegate = new DelegateHolder(this);
        this.binding.recyclerView.setAdapter(this.adapter);
        // The span count of three matches the column count given to the spacing decoration below.
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int spacing = m1_2.D(getActivity(), 3.0f);
        this.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, spacing, spacing, 0));
        SmartRefreshLayout smartRefreshLayout = this.binding.refreshLayout;
        // Only paging forward is offered, so this layout never reloads the list from the first
        // page.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new ChatItemMenuHandler(this, 1));
        // Bound to the view lifecycle, so results stop arriving once the view is destroyed.
        this.viewModel.result.observe(getViewLifecycleOwner(), new BalanceChangeListener(this, 4));
        // Throws NullPointerException if the fragment has no arguments. If the key is missing,
        // agentId stays null.
        this.viewModel.agentId = getArguments().getString("baseAgentId");
        this.viewModel.loadPictures(true);
    }
}
