/*
 * Runs the final character-creation step, where the user picks one voice from
 * CharacterSelectVoiceItemView rows in lyVoice. Loaded configs go to VoiceConfigLoadHandler.
 * stopOtherVoices and selectVoice keep only one row playing or selected, and selectVoice also
 * writes the pick into the shared draft and gates Next. A CloseEvent on the event bus finishes the
 * screen, and back presses are logged.
 */
package com.talralor.haiv2.agent.create

import androidx.core.view.forEachIndexed
import app.agentcreate.AgentCreateManager
import app.agentcreate.CloseEvent
import analytics.Analytics
import org.greenrobot.eventbus.Subscribe
import app.spans.RichTextBuilder
import analytics.EventBuilderHelper
import com.talralor.haiv2.agent.create.data.AgentQueryConfigBean
import com.talralor.haiv2.agent.create.views.CharacterSelectVoiceItemView
import com.talralor.haiv2.base.HaiKtBaseActivity
import com.talralor.haiv2.databinding.CreateCharacterVoiceLayoutBinding
import org.greenrobot.eventbus.ThreadMode
import app.ui.actions.ActionLambda

class CreateCharacterVoiceActivity : HaiKtBaseActivity<CreateCharacterVoiceLayoutBinding, AgentBaseViewModel>() {

    /**
     * Delivered on the main thread, whichever thread posts the CloseEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: CloseEvent) {
        finish()
    }
    override fun onBackPressed() {
        super.onBackPressed()
        trackBackClick()
    }
    override fun onDataReady() {
        // The activity is the lifecycle owner, so updates stop once it is destroyed; values that
        // are not an AgentQueryConfigBean are ignored.
        viewModel.draftStore.loadConfigs().observe(this) {
            // A new config result rebuilds the voice list (VoiceConfigLoadHandler).
            if (it is AgentQueryConfigBean) VoiceConfigLoadHandler(this).invoke(it)
        }
    }

    fun stopOtherVoices(index: Int) {
        // Every child of lyVoice is cast to CharacterSelectVoiceItemView, so the layout must hold
        // only those rows; every row except the one at index is set to stop.
        binding.lyVoice.forEachIndexed { i, view ->
            if (i != index) {
                (view as CharacterSelectVoiceItemView).applyState(CharacterSelectVoiceItemView.State.stop)
            }
        }
    }

    fun selectVoice(isSelected: Boolean, index: Int) {
        binding.lyVoice.forEachIndexed { i, view ->
            if (index != i) {
                (view as CharacterSelectVoiceItemView).setSelectedState(false)
            } else {
                (view as CharacterSelectVoiceItemView).setSelectedState(isSelected)
            }
        }
        binding.btnNext.isEnabled = isSelected
        viewModel.tagList.let {
            // The draft voice follows index alone: with a tagList of size 3, index 3 or -1 clears
            // it to null, while index 1 stores tagList[1] even when isSelected is false.
            if (it == null || index < 0 || index >= it.size) viewModel.draftStore.draft.characterVoice = null
            else viewModel.draftStore.draft.characterVoice = viewModel.tagList?.get(index)
        }
    }
    fun trackBackClick() {
        val manager = AgentCreateManager.getInstance()
        val event = Analytics.buildUserEventBean("Create_Character_Generate_Back_Click")
        event.addParam(manager.createId, "createId")
        event.addParam(manager.draft.baseAgentId, "agentBaseId")
        EventBuilderHelper.addParamAndSend(
            event, "voice", "currentPage", event, "buildUserEventBean(Chara\u2026ant.currentPage, \"voice\")", event
        )
    }

    override fun initData2() {
        binding.stepProgress.apply {
            // Marks this screen as step 3 of 3; nothing happens if stepProgress is null.
            this?.totalSteps = 3
            this?.currentStep = 3
            this?.invalidate()
        }
        val titleBuilder = RichTextBuilder()
        titleBuilder.append("Character Voice", null)
        titleBuilder.append("*", ActionLambda.applyRedText)
        binding.voiceTitle.text = titleBuilder.builder
        binding.btnNext.setOnClickListener(CreateVoiceClickListener(this, 0))
        binding.back.setOnClickListener(CreateVoiceClickListener(this, 1))
    }
}
