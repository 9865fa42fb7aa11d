/*
 * Shows a character's memories as a vertical list fed by the profile view model. Once the view
 * exists, a MemoryAdapter is attached and loadMemories is called; the answer comes back through
 * onDataChanged, where only an AgentFactBean changes the list. The empty-state text is built from
 * the view model's agentName, and each MemoryChangedEvent from the event bus triggers a new load
 * on the main thread.
 */
package com.talralor.haiv2.profile.memories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.reflect.k0_2;
import com.talralor.haiv2.base.BaseFragment;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.databinding.FragmentAgentMemoriesBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import agentprofile.AgentProfileViewModel;
import app.profile.memory.MemoryChangedEvent;

/**
 * The Memories tab of a character's profile: what the character remembers about the user, one
 * row per memory. It shares the profile screen's view model, and reloads after a memory was
 * edited or deleted.
 */
public class AgentMemoriesFragment extends BaseFragment {
    public FragmentAgentMemoriesBinding binding;
    public MemoryAdapter adapter;
    public AgentProfileViewModel viewModel;

    @Override
    public final BaseViewModel createViewModel() {
        AgentProfileViewModel agentProfileViewModel = (AgentProfileViewModel) new k0_2((ViewModelStoreOwner) requireActivity()).h(AgentProfileViewModel.class);
        this.viewModel = agentProfileViewModel;
        return agentProfileViewModel;
    }

    @Override
    public final boolean useActivityLoading() {
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAgentMemoriesBinding inflate = FragmentAgentMemoriesBinding.inflate(inflater, container, false);
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is set up before loading starts, so onDataChanged has an adapter to fill
        // when the answer arrives.
        this.adapter = new MemoryAdapter(this.viewModel);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.binding.recyclerView.setAdapter(this.adapter);
        this.viewModel.loadMemories();
    }

    @Override
    public final void onDataChanged(Object data) {
        // The profile itself (PublicAgentBean) comes through the same view model and is left to
        // the screen.
        if (data instanceof AgentFactBean) {
            // The whole list is replaced by fact and every row is redrawn, so a reload after an
            // edit shows the fresh list rather than adding to the old one.
            this.adapter.items = ((AgentFactBean) data).fact;
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void showEmptyView(boolean show) {
        super.showEmptyView(show);
        // Java string concatenation writes "null" into the message if agentName is not set yet.
        this.binding.tvEmptyMsg.setText(this.viewModel.agentName + " doesn't have any memories of you yet");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MemoryChangedEvent event) {
        // Any MemoryChangedEvent triggers a reload, with no check of which character it concerns.
        this.viewModel.loadMemories();
    }
}
