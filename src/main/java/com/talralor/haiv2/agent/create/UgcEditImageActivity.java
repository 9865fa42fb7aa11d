/*
 * Image step of agent creation. On each resume it shows the reference image and prompt stored on
 * the session view model's createBean, plus the currently chosen agent image. Both images are
 * center-cropped with rounded corners. A reference path that lacks the media base URL from
 * ApiFactory is prefixed with it, and an empty path hides the reference block. Close, generate and
 * next share one listener class, told apart by modes 0, 1 and 2. A CloseEvent finishes the screen.
 */
package com.talralor.haiv2.agent.create;

import network.ApiFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import org.greenrobot.eventbus.Subscribe;
import app.agentcreate.CloseEvent;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.databinding.ActivityUgcEditImageBinding;

import org.greenrobot.eventbus.ThreadMode;

public class UgcEditImageActivity extends HaiBaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityUgcEditImageBinding binding;
    /**
     * Assigned in getViewModel; onResume reads createBean from it.
     */
    public AgentCreateSessionViewModel viewModel;

    @Override
    public final BaseViewModel getViewModel() {
        viewModel = (AgentCreateSessionViewModel) new com.google.common.reflect.k0_2((ViewModelStoreOwner) this).h(AgentCreateSessionViewModel.class);
        return viewModel;
    }

    @Override
    public final void initData() {
        binding = ActivityUgcEditImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.ivClose.setOnClickListener(new ImageEditClickListener(this, 0));
        binding.btnGenerate.setOnClickListener(new ImageEditClickListener(this, 1));
        binding.btnNext.setOnClickListener(new ImageEditClickListener(this, 2));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseEvent closeEvent) {
        finish();
    }

    /**
     * Rebinds on every resume, so values changed while this screen was paused show on return.
     */
    @Override
    public final void onResume() {
        super.onResume();

        RequestOptions options = new RequestOptions();
        // One options object, center crop then rounded corners, is applied to both images below.
        options.transform(new CenterCrop(), new RoundedCorners(m1_2.D(binding.getRoot().getContext(), 8.0F)));

        String imagePath = viewModel.createBean.imagePath;
        if (!TextUtils.isEmpty(imagePath)) {
            String url = ApiFactory.url("https://media.example/");
            // A path already starting with the base URL is kept as is, so it is never prefixed
            // twice; "a.png" becomes base + "a.png".
            if (!imagePath.startsWith(url)) {
                imagePath = url + imagePath;
            }
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(binding.ivRefer).load(imagePath)
                    .placeholder(R.drawable.ic_default_placeholder))
                    .error(R.drawable.ic_default_placeholder))
                    .apply(options)
                    .into(binding.ivRefer);

            // The reference block is visible only when there is a reference path.
            binding.clRefer.setVisibility(View.VISIBLE);
        } else {
            binding.clRefer.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(viewModel.createBean.imagePrompt)) {
            binding.tvPrompt.setText(viewModel.createBean.imagePrompt);
        } else {
            // Placeholder text when the draft has no prompt.
            binding.tvPrompt.setText("No given prompt");
        }

        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(binding.ivSelectedImg).load(viewModel.createBean.getAgentImage())
                .placeholder(R.drawable.ic_default_placeholder))
                .error(R.drawable.ic_default_placeholder))
                .apply(options)
                .into(binding.ivSelectedImg);
    }
}
