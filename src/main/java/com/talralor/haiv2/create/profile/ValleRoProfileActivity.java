/*
 * Shows an agent's profile screen. getViewModel creates and stores the ProfileViewModel and
 * initData inflates the layout; onCreate dereferences both right after super.onCreate returns, so
 * both must be assigned by then. onCreate copies agentId and agentBaseId from the launching intent
 * into the view model, observes its loadingState, and enqueues one request chosen by which id is
 * present, handing the view model to an AgentInitCallback. Agent data reaches onDataChanged, which
 * fills the photo and the name.
 */
package com.talralor.haiv2.create.profile;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.common.reflect.k0_2;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.databinding.ActivityMomentProfileBinding;
import com.talralor.haiv2.home.data.PublicAgentBean;

import appbar.DispatchClickListener;

import app.dispatch3.SwitchCallback;

import app.profile2.AgentInitCallback;
import app.profile2.ProfileViewModel;

import image.ImageLoader;

import request.RequestWrapper;

public class ValleRoProfileActivity extends HaiBaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public final String[] tabTitles = {"Story"};

    public ProfileViewModel viewModel;

    public ActivityMomentProfileBinding binding;

    @Override
    public final BaseViewModel getViewModel() {
        // The instance is kept in the field as well as returned, because onCreate reads viewModel
        // directly to set ids and build the request.
        viewModel = new k0_2(this).h(ProfileViewModel.class);
        return viewModel;
    }

    @Override
    public final void initData() {
        binding = ActivityMomentProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void onDataChanged(Object data) {
        // Any other payload type is ignored, so the photo and name keep their previous values.
        if (data instanceof PublicAgentBean) {
            PublicAgentBean agentInfo = (PublicAgentBean) data;
            ImageLoader.loadImage(binding.ivPhoto, agentInfo.avatar);
            binding.tvName.setText(agentInfo.name);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.tvTitle.setText("Profile");
        binding.titleBar.ivClose.setOnClickListener(new DispatchClickListener(this, 9));
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra yields null for an absent extra, and TextUtils.isEmpty below treats
            // null the same as an empty string.
            viewModel.agentId = intent.getStringExtra("agentId");
            viewModel.agentBaseId = intent.getStringExtra("agentBaseId");
        }
        // Color 0 is fully transparent, so pressing a tab shows no ripple.
        binding.tabLayout.setTabRippleColor(ColorStateList.valueOf(0));
        viewModel.loadingState.observe(this, new SwitchCallback(this, 2));
        // Load by agent id first, fall back to the base id, else report that nothing can be loaded
        if (TextUtils.isEmpty(viewModel.agentId)) {
            if (TextUtils.isEmpty(viewModel.agentBaseId)) {
                // Neither id is usable, so no request is made and loadingState observers receive
                // false.
                viewModel.loadingState.setValue(Boolean.FALSE);
            } else {
                viewModel.setLoading(true);
                RequestWrapper.wrap(viewModel.repository.api.getAgentByBaseId(viewModel.agentBaseId))
                        .enqueue(new AgentInitCallback(viewModel, 1));
            }
        } else {
            viewModel.setLoading(true);
            RequestWrapper.wrap(viewModel.repository.api.getAgentById(viewModel.agentId))
                    .enqueue(new AgentInitCallback(viewModel, 0));
            viewModel.loadingState.setValue(Boolean.TRUE);
        }
        // Both follow controls end up hidden on every branch above.
        binding.tvFollow.setVisibility(View.GONE);
        binding.ltFollow.setVisibility(View.GONE);
    }
}
