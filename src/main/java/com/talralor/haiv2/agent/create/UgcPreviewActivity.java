/*
 * Preview of a user-created agent. It shows the draft's image, name, tags, eye-catching sentence,
 * introduction, initial message and voice, plus the pin-to-top and public switches. Everything is
 * rebound from viewModel.agent on every resume, where the intro audio is also loaded. The audio is
 * paused on pause. Close, back press, the right button, both switches and Next go to listener
 * classes picked by mode numbers. confirmExit asks with a Stay/Quit dialog before leaving.
 * UgcAgentDetailActivity overrides getViewModel, onCreate, confirmExit and bindAgentData to reuse
 * this screen.
 */
package com.talralor.haiv2.agent.create;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.appcompat.app.AlertDialog;
import flexbox.FlexLayoutParams;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import com.google.android.gms.internal.ads.wq0;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.agent.create.data.AgentQueryConfigBean;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.databinding.ActivityUgcPreviewBinding;
import com.talralor.haiv2.databinding.CommonDialogOkRecommendBinding;
import com.talralor.haiv2.databinding.UgcTagItem2Binding;

import java.util.List;

/**
* @desc：用户角色预览页
*/
public class UgcPreviewActivity extends HaiBaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityUgcPreviewBinding binding;
    public AgentPreviewViewModel viewModel;

    @Override
    public BaseViewModel getViewModel() {
        viewModel = (AgentPreviewViewModel) new com.google.common.reflect.k0_2((ViewModelStoreOwner) this).h(AgentPreviewViewModel.class);
        // Must run before onResume and onPause, which use the agent and player it creates.
        viewModel.loadFromIntent(getIntent());
        return viewModel;
    }

    @Override
    public final void initData() {
        binding = ActivityUgcPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 关闭按钮点击
        binding.ivClose.setOnClickListener(new UgcPreviewClickListener(this, 0));

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        androidx.activity.y_2 backPressedCallback = new androidx.activity.y_2(3, this, true);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        // 右侧按钮点击
        binding.tvRight.setOnClickListener(new UgcPreviewClickListener(this, 1));

        // 置顶开关
        binding.swStickOnTop.setSwitchChangeListener(new UgcPreviewFlagSetter(this, 0));
        // 公开开关
        binding.swPublic.setSwitchChangeListener(new UgcPreviewFlagSetter(this, 1));
        // 下一步按钮点击
        binding.btnNext.setOnClickListener(new UgcPreviewClickListener(this, 2));
    }

    /**
     * Builds and shows a dialog in which Stay and Quit each get their own listener; Quit's
     * listener also receives this activity.
     */
    public void confirmExit() {
        wq0 builder = new wq0(this);
        CommonDialogOkRecommendBinding dialogBinding = CommonDialogOkRecommendBinding.inflate(LayoutInflater.from(this));

        AlertDialog dialog = builder.e();
        dialog.show();
        // Color 0 is fully transparent, so only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Content is set on the window after show(), replacing the dialog's default layout.
        dialog.getWindow().setContentView(dialogBinding.getRoot());

        dialogBinding.tvContent.setText("Existing content will not be saved. Do you really want to exit now?");
        dialogBinding.tvConfirm.setText("Stay");
        dialogBinding.tvConfirm.setOnClickListener(new DialogDismissListener(dialog, 1));
        dialogBinding.tvCancel.setText("Quit");
        dialogBinding.tvCancel.setOnClickListener(new GenericClickListener(this, 1, dialog));

        // 弹窗宽度为屏幕宽度减去两侧边距
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(window.getAttributes());
            // If m3_2.w returns 1080 and m1_2.D returns 84, the width is 1080 − 2 × 84 = 912.
            params.width = m3_2.w(this) - m1_2.D(this, 32.0F) * 2;
            window.setAttributes(params);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebinding here picks up draft changes made on other screens and reloads the audio paused
        // in onPause.
        bindAgentData();
    }

    /**
     * Pauses the player on pause. bindAgentData loads the intro audio again on the next resume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        viewModel.audioPlayer.pause();
    }

    public void bindAgentData() {
        CommonLoadNetImageHolder target = new CommonLoadNetImageHolder(binding.ivAgentPic);
        RequestOptions options = new RequestOptions();
        options.transform(new CenterCrop(), new RoundedCorners(m1_2.D(binding.getRoot().getContext(), 9.0F)));

        target.z(viewModel.agent.getAgentImage(), options);
        binding.tvName.setText(viewModel.agent.name);

        // Needed because this runs on every resume; without it the tag chips would pile up each
        // time.
        binding.fbTags.removeAllViews();
        List<String> agentTags = viewModel.agent.tags;
        // A null tag list leaves the row empty.
        if (agentTags != null) {
            for (String tag : agentTags) {
                UgcTagItem2Binding tagBinding = UgcTagItem2Binding.inflate(getLayoutInflater());
                tagBinding.tvTag.setText(tag);

                // Width -2 is WRAP_CONTENT; the height is fixed.
                FlexLayoutParams layoutParams = new FlexLayoutParams(-2, m1_2.D(this, 26.0F));
                layoutParams.setMargins(0, m1_2.D(this, 4.0F), m1_2.D(this, 8.0F), m1_2.D(this, 4.0F));
                tagBinding.getRoot().setLayoutParams(layoutParams);

                binding.fbTags.addView(tagBinding.getRoot());
            }
        }

        binding.tvEyeCatching.setText(viewModel.agent.eyeCatchingIntroduction);
        binding.epIntro.setContent(viewModel.agent.introduction);
        binding.epInitialMsg.setContent(viewModel.agent.initialMessage);

        AgentQueryConfigBean.VoiceConfig voice = viewModel.agent.characterVoice;
        // With no voice chosen, the title is blank.
        binding.selectedVoice.getBinding().title.setText(voice != null ? voice.label : "");
        binding.selectedVoice.setPlayEvent(new VoiceStateChangeHandler(this));
        // 8 is View.GONE, so the selection marker is hidden.
        binding.selectedVoice.setSelectedStateVisibility(8);

        // Switch states come from the agent on each bind, so any unsaved toggle is reset to the
        // agent's values.
        binding.swStickOnTop.setChecked(viewModel.agent.isTop);
        binding.swPublic.setChecked(viewModel.agent.isPublic);

        // Reloads the intro audio on every resume, after onPause paused the last playback.
        viewModel.audioPlayer.load(viewModel.agent.introAudio, new androidx.recyclerview.widget.x0_2(this, 0));
    }
}
