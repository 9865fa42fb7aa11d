/*
 * Previews media picked earlier, lets the user cycle background music, and then opens role-play
 * editing. initData2 reads the moment id and media from the launch intent into the view model,
 * builds the progress overlay and wires four controls. onDataReady then observes the view model's
 * load and result state and switches loading on. regenerateMusic steps bgmIndex through paramsList
 * and reloads bgmPlayer, and openRolePlayEdit hands the current track and the returned image to
 * the editor.
 */
package com.talralor.haiv2.create.moment

import analytics.Analytics.buildUserEventBean
import analytics.Analytics.reportEvent
import android.content.Intent
import org.greenrobot.eventbus.Subscribe
import com.talralor.haiv2.agent.create.ObserverFunctionAdapter
import com.talralor.haiv2.base.HaiKtBaseActivity
import com.talralor.haiv2.create.roleplay.RolePlayCreateEditActivity
import com.talralor.haiv2.databinding.MomentCreatePreviewBinding
import com.luck.picture.lib.entity.LocalMedia
import event.RolePlayPublishEvent
import app.imageutil.loadImage
import app.log.MomentProgressOverlay
import org.greenrobot.eventbus.ThreadMode
import app.moment.adapter.MomentPreviewClickListener
import app.moment.adapter.MomentPreviewResultHandler
import app.moment.adapter.MomentRequestViewModel
import app.callbacks.DelayedPostTask

class MomentCreatePreviewActivity :
    HaiKtBaseActivity<MomentCreatePreviewBinding, MomentRequestViewModel>() {

    /**
     * Assigned in initData2; calling showLoading before that throws, since the property is
     * lateinit.
     */
    lateinit var haiProgressLoading: MomentProgressOverlay

    override fun showLoading(show: Boolean) {

        // Acts only on a real change, so repeated calls with the same flag do nothing.
        if (show != haiProgressLoading.visible) {
            haiProgressLoading.setVisible(show)

            // Progress restarts from zero only when the overlay appears; hiding it leaves progress
            // where it stopped.
            if (show) {
                haiProgressLoading.resetProgress()
            }
        }
    }

    /**
     * bgmPlayer follows the screen: paused on leaving, resumed on return.
     */
    override fun onPause() {
        super.onPause()
        mViewModel.bgmPlayer.pause()
    }

    /**
     * Closes this preview on the main thread once a role-play publish event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRegisterSuccess(event: RolePlayPublishEvent) {
        finish()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.bgmPlayer.resume()
    }

    override fun initData2() {
        val loading = MomentProgressOverlay()
        loading.attachToActivity(this)
        loading.ensureMomentView(false)
        loading.progressBar.setText("Generating dream\u2026")
        haiProgressLoading = loading

        // Launching without extras throws at the non-null assertion, while a missing "momentId"
        // key yields 0 from getLong.
        val extras = intent.extras
        mViewModel.selectedMedia = extras?.getParcelable<LocalMedia>("media")
        mViewModel.momentId = extras?.getLong("momentId")!!

        mBinding.image.loadImage(mViewModel.selectedMedia?.path)

        // Each control gets its own listener instance built with a distinct index.
        mBinding.ivBack.setOnClickListener(
            MomentPreviewClickListener(
                this,
                0
            )
        )
        mBinding.btnCreate.setOnClickListener(
            MomentPreviewClickListener(
                this,
                1
            )
        )
        mBinding.ivRegenerate.setOnClickListener(
            MomentPreviewClickListener(
                this,
                2
            )
        )
        mBinding.tvRegenerate.setOnClickListener(
            MomentPreviewClickListener(
                this,
                3
            )
        )

    }

    override fun onDataReady() {
        mViewModel.loadState.observe(
            this,
            ObserverFunctionAdapter(
                14,
                MomentPreviewResultHandler(
                    this,
                    0
                )
            )
        )
        mViewModel.resultState.observe(
            this,
            ObserverFunctionAdapter(
                14,
                MomentPreviewResultHandler(
                    this,
                    1
                )
            )
        )
        // Loading is switched on only after both observers are attached.
        mViewModel.setLoading(true)

        // Runs the posted task one second later on the root view's handler.
        mBinding.root.postDelayed(DelayedPostTask(this, 28), 1000)
    }

    /**
     * 重新生成一首歌
     */
    fun regenerateMusic() {
        val bean = buildUserEventBean("Create_Upload_Regenerate_Music")
        bean.addParam(mViewModel.momentId, "momentId")
        reportEvent(bean)
        // An empty track list skips both the index change and the reload.
        if (mViewModel.paramsList.size > 0) {
            // Wraps around the list: with three tracks and index 2, the next index is 0.
            mViewModel.bgmIndex = (mViewModel.bgmIndex + 1) % mViewModel.paramsList.size
            // Entries must be String, or this cast throws.
            val bgmUrl = mViewModel.paramsList[mViewModel.bgmIndex] as String
            mViewModel.bgmPlayer.load(bgmUrl, null)
        }
    }

    /**
     * Hides the loading overlay and forwards the moment, media, image and source tag; this screen
     * stays open.
     */
    fun openRolePlayEdit(result: MomentCreateServerResult) {
        mViewModel.setLoading(false)
        val editIntent = Intent(
            this,
            RolePlayCreateEditActivity::class.java
        )
        editIntent.putExtra("momentId", mViewModel.momentId)
        editIntent.putExtra("media", mViewModel.selectedMedia)
        editIntent.putExtra("imageUrl", result.imageUrl)
        editIntent.putExtra("source", "AIGenerate")
        // Sends whichever track regenerateMusic last selected, or index 0 if the user never
        // cycled.
        if (mViewModel.paramsList.size > 0) {
            editIntent.putExtra("bgmUrl", mViewModel.paramsList[mViewModel.bgmIndex] as String)
        }

        startActivity(editIntent)
    }
}
