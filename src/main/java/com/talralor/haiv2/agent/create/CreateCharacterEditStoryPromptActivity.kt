/*
 * Screen for editing the story prompt kept on AgentCreateManager's shared draft. initData2 fills
 * the field from the draft and writes each edit straight back, so the draft holds the latest text
 * with no separate save step. Generated text comes back through the view model's result live data.
 * Taps go to EditStoryPromptClickListener with a kind number per control, and any CloseEvent on
 * the event bus finishes the screen.
 */
package com.talralor.haiv2.agent.create

import androidx.core.widget.doAfterTextChanged
import androidx.datastore.core.q_2
import app.agentcreate.AgentCreateManager
import app.agentcreate.CloseEvent
import app.imageutil.loadUrlRounded
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.base.HaiKtBaseActivity
import com.talralor.haiv2.databinding.CreateCharacterEditStoryPromptBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The character's story prompt (the draft's characterPrompt, which the info step's Auto Generate
 * writes the character from): typed, or generated for the character, next to its chosen picture.
 */
class CreateCharacterEditStoryPromptActivity : HaiKtBaseActivity<CreateCharacterEditStoryPromptBinding, AgentCreateViewModel>() {

    fun getBinding(): CreateCharacterEditStoryPromptBinding = mBinding

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: CloseEvent) {
        finish()
    }

    override fun initData2() {
        val draft = AgentCreateManager.getInstance().draft
        // A draft without a base agent id gives the view model an empty id rather than null.
        mViewModel.agentId = draft.baseAgentId ?: ""

        draft.characterPrompt?.let { binding.input.setText(it) }
        // The listener is attached after the prefill, so restoring the saved prompt does not pass
        // through it. Every later change, including clearing the field to an empty string, is
        // written to the draft.
        binding.input.doAfterTextChanged {
            AgentCreateManager.getInstance().draft.characterPrompt = it?.toString()
        }

        val image = draft.characterImage
        // Without a chosen picture, the reference slot gets no image and no click listener.
        if (image != null) {
            binding.ivRefer.loadUrlRounded(m3_2.t(8), image.path, null)
            binding.clRefer.setOnClickListener(GenericClickListener(this, 0, image))
        }

        binding.root.setOnClickListener(EditStoryPromptClickListener(this, 0))
        binding.btnOptPrompt.setOnClickListener(EditStoryPromptClickListener(this, 1))
        binding.btnGenerate.setOnClickListener(EditStoryPromptClickListener(this, 1))
        binding.ivClose.setOnClickListener(EditStoryPromptClickListener(this, 2))
        binding.btnNext.setOnClickListener(EditStoryPromptClickListener(this, 4))

        // A generated prompt replaces the typed one.
        mViewModel.resultLiveData.observe(this, ObserverFunctionAdapter(4, q_2(this, 4)))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
