/*
 * Detail screen for an existing user-created agent, built on the preview screen and its layout. It
 * swaps the close icon for a back arrow, hides the right text button, shows a menu button and
 * relabels the main button "Chat". The menu, chat, pin-to-top and public controls get this
 * screen's own listeners. It shows the agent name in the left title and exits with no confirm
 * dialog. An AgentCreatedEvent for the same base agent replaces the shown agent.
 */
package com.talralor.haiv2.agent.create;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import app.agentcreate.AgentCreatedEvent;
import app.imageutil.ImageUtils;

import org.greenrobot.eventbus.Subscribe;

import com.talralor.haiv2.R;
import com.talralor.haiv2.base.BaseViewModel;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

/**
* @desc：用户角色详情预览页
*/

public class UgcAgentDetailActivity extends UgcPreviewActivity {

    @Override
    public final BaseViewModel getViewModel() {
        viewModel = (AgentPreviewViewModel) new com.google.common.reflect.k0_2((ViewModelStoreOwner) this).h(AgentCreateIntentActivity.class);
        viewModel.loadFromIntent(getIntent());
        return viewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs after the preview's onCreate, so the settings below are applied on top of what the
        // preview set.
        super.onCreate(savedInstanceState);

        binding.ivClose.setImageResource(R.drawable.ic_back_white);
        binding.tvRight.setVisibility(View.GONE);
        binding.ivMenu.setVisibility(View.VISIBLE);
        binding.btnNext.setText("Chat");

        // 更多
        ImageUtils.setSafeClickListener(binding.ivMenu, new AgentDetailClickListener(this, 0));
        // 对话
        ImageUtils.setSafeClickListener(binding.btnNext, new AgentDetailClickListener(this, 1));
        // 置顶开关
        binding.swStickOnTop.setSwitchChangeListener(new AgentToggleCallback(this, 0));
        // 公开开关
        binding.swPublic.setSwitchChangeListener(new AgentToggleCallback(this, 1));
    }

    /**
     * agent更新事件
     * @param event agent更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AgentCreatedEvent event) {
        // Objects.equals treats two null baseAgentIds as a match.
        if (Objects.equals(event.agent.baseAgentId, viewModel.agent.baseAgentId)) {
            // The replaced agent is drawn on the next bindAgentData, which the preview calls from
            // onResume.
            viewModel.agent = event.agent;
        }
    }

    @Override
    public final void confirmExit() {
        // Finishes at once instead of showing the preview's Stay/Quit dialog.
        finish();
    }

    @Override
    public final void bindAgentData() {
        super.bindAgentData();
        // Set after super so the title is filled once the shared fields are bound.
        binding.tvTitleLeft.setText(viewModel.agent.name);
    }
}
