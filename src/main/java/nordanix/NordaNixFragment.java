/*
 * Shows an agent's pictures in a three-column grid with load-more paging. The agent id and name
 * come from the fragment arguments and are stored on the view model, along with the current time
 * in seconds. After the list is set up, the fragment observes pictureData and starts the first
 * load. The viewModel field must already be set by createViewModel before onViewCreated runs.
 */
package nordanix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import app.callback.SpacingItemDecoration;
import app.chat.list.ChatItemMenuHandler;
import app.prompt.MultiTypeAdapter;

import com.google.common.collect.m1_2;
import com.google.common.reflect.k0_2;
import com.talralor.haiv2.agent.create.BalanceChangeListener;
import com.talralor.haiv2.base.BaseFragment;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.databinding.FragmentNordaNixBinding;

public class NordaNixFragment extends BaseFragment {
    public static final int DEFAULT_STATE = 0;
    public FragmentNordaNixBinding binding;
    public MultiTypeAdapter adapter;
    public NordaNixViewModel viewModel;

    @Override
    public final BaseViewModel createViewModel() {
        // Keeps the created view model in a field, because onViewCreated and showEmptyView read it
        // directly.
        viewModel = new k0_2(this).h(NordaNixViewModel.class);
        return viewModel;
    }

    @Override
    public final boolean useActivityLoading() {
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment framework.
        FragmentNordaNixBinding inflate = FragmentNordaNixBinding.inflate(inflater, container, false);
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, agentId and agentName stay null and timestamp stays 0, and those
        // values are still sent by loadPictures.
        if (arguments != null) {
            viewModel.agentId = arguments.getString("agentId");
            viewModel.agentName = arguments.getString("agentName");
            // Divides milliseconds by 1000 to get seconds; the value is captured once here and
            // used as the time for the request.
            viewModel.timestamp = System.currentTimeMillis() / 1000;
        }
        MultiTypeAdapter pictureAdapter = new MultiTypeAdapter(viewModel, 2);
        this.adapter = pictureAdapter;
        this.binding.recyclerView.setAdapter(pictureAdapter);
        // The span count of 3 must match the first argument of the spacing decoration below.
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        float spacingDp = 3.0f;
        int spacing = m1_2.D(this.getActivity(), spacingDp);
        // The same computed spacing is passed in both of its spacing positions.
        this.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, spacing, spacing, 0));
        // Pull-to-refresh is disabled, so only the load-more listener can trigger further loads.
        this.binding.refreshLayout.setEnableRefresh(false);
        this.binding.refreshLayout.setOnLoadMoreListener(new ChatItemMenuHandler(this, 3));
        // The observer is tied to the view's lifecycle, so it stops receiving updates after the
        // view is destroyed.
        this.viewModel.pictureData.observe(getViewLifecycleOwner(), new BalanceChangeListener(this, 12));
        this.viewModel.loadPictures();
    }

    @Override
    public final void showEmptyView(boolean show) {
        super.showEmptyView(show);
        // If agentName is null, Java string concatenation puts the text "null" into the message.
        this.binding.tvEmptyMsg.setText(this.viewModel.agentName + " didn't send you  any pictures");
    }
}
