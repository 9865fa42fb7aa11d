package com.talralor.haiv2.agent.create

import android.content.Intent
import androidx.core.widget.doAfterTextChanged
import analytics.Analytics
import app.agentcreate.AgentCreateManager
import app.agentcreate.CloseEvent
import com.google.common.collect.m1_2
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.talralor.haiv2.agent.create.data.AgentQueryConfigBean
import com.talralor.haiv2.agent.create.data.CreateCharacterImageResult
import com.talralor.haiv2.base.HaiKtBaseActivity
import com.talralor.haiv2.databinding.CreateCharacterImageLayoutBinding
import imageengine.GlideEngine
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * First step of character creation: the picture. The user writes an image prompt (or has it
 * optimised), picks a style and may give a reference photo; Next checks the prompt and opens the
 * generated results, and the picture chosen there moves the flow on to the character's info.
 */
class CreateCharacterImageActivity : HaiKtBaseActivity<CreateCharacterImageLayoutBinding, AgentCreateViewModel2>() {

    /** The step's view model, under the names its helpers read it. */
    fun obtainViewModel(): AgentCreateViewModel2 = mViewModel

    fun getAgentCreateViewModel(): AgentCreateViewModel2 = mViewModel

    fun getBinding(): CreateCharacterImageLayoutBinding = mBinding

    /**
     * Any CloseEvent closes this screen, so ending the creation flow also closes this step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: CloseEvent) {
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        trackBackClick()
    }

    override fun initData2() {
        binding.stepProgress.totalSteps = 3
        binding.stepProgress.currentStep = 1
        binding.stepProgress.invalidate()

        binding.back.setOnClickListener(CreateCharacterImageClickListener(this, 3))
        // A tap outside the fields closes the keyboard.
        binding.root.setOnClickListener(CreateCharacterImageClickListener(this, 4))

        // The prompt field edits the draft's imagePrompt, which the optimise and generate
        // requests send.
        val promptView = binding.lyImgPromptContainer
        mViewModel.agentCreateBean.imagePrompt?.let { promptView.setText(it) }
        promptView.binding.editText.doAfterTextChanged {
            mViewModel.agentCreateBean.imagePrompt = it?.toString()
        }
        promptView.binding.btnOptPrompt.setOnClickListener(CreateCharacterImageClickListener(this, 1))

        binding.lyImageContainer.selectPicEvent = CharacterImageAction(this, 0)
        binding.lyImageContainer.clearPicEvent = CharacterImageAction(this, 1)
        binding.lyImageContainer.cropImageEvent = MediaSelectionAction(this, 0)
        binding.lyAddStyleContainer.onSelectedEvent = CreateCharacterImageStyleCallback(this)

        binding.btnNext.setOnClickListener {
            m1_2.O(this)
            m1_2.h0(
                mViewModel,
                { CharacterPromptCheckCoroutine(mViewModel).run() },
                CreateCharacterResponseHandler(mViewModel, 0),
                null,
                null,
                true,
                true,
                12
            )
        }

        // The style picker and the prompt hint follow the server's creation config.
        AgentCreateManager.getInstance().loadConfigs().observe(this) {
            if (it is AgentQueryConfigBean) CharacterStyleBinder(this).invoke(it)
        }
        mViewModel.uploadState.observe(this, ObserverFunctionAdapter(1, MediaSelectionAction(this, 1)))
        mViewModel.loadingState.observe(this, ObserverFunctionAdapter(2, MediaSelectionAction(this, 2)))
        mViewModel.coverResult.observe(this, ObserverFunctionAdapter(3, MediaSelectionAction(this, 3)))
        mViewModel.imageResult.observe(this, ObserverFunctionAdapter(5, MediaSelectionAction(this, 5)))
        mViewModel.dismissState.observe(this, ObserverFunctionAdapter(4, MediaSelectionAction(this, 4)))
    }

    /**
     * The picture chosen in the results (see usePic) goes to the draft, and the flow moves on to
     * the character's info.
     */
    override fun onDataChanged(event: Any?) {
        if (event is CreateCharacterImageResult) {
            AgentCreateManager.getInstance().draft.characterImage = event
            startActivity(Intent(this, UgcCreateCharacterActivity::class.java))
        }
    }

    /** Picks one reference photo from the gallery. */
    fun openGallery() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.instance)
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .forResult(REQUEST_GALLERY)
    }

    /** The photo slot's tap: the keyboard closes before the gallery opens. */
    fun openGallery2() {
        m1_2.O(this)
        openGallery()
    }

    /**
     * A picked photo, or the cropped one, becomes the reference photo; the photo slot shows it and
     * it is uploaded (uploadState's observer).
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_GALLERY -> PictureSelector.obtainSelectorList(data).firstOrNull()?.let {
                mViewModel.uploadState.value = it
            }
            REQUEST_CROP -> data.getStringExtra("cropped_image_path")?.let {
                mViewModel.uploadState.value = LocalMedia.generateLocalMedia(it, "image/jpeg")
            }
        }
    }

    /**
     * The back event carries createId, the base agent id and currentPage "image".
     */
    fun trackBackClick() {
        val manager = AgentCreateManager.getInstance()
        val event = Analytics.buildUserEventBean("Create_Character_Generate_Back_Click")
        event.addParam(manager.createId, "createId")
        event.addParam(manager.draft.baseAgentId, "agentBaseId")
        event.addParam("image", "currentPage")
        Analytics.sendEvent(event)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** The gallery's request code (the picker screens' 188). */
        const val REQUEST_GALLERY = 188

        /** The crop screen's request code (MediaSelectionAction starts it with 1). */
        const val REQUEST_CROP = 1
    }
}
