/*
 * Collects a roleplay description for a chosen image and starts generation. initData2 attaches the
 * progress overlay, reads the media, moment and source extras, shows the image with rounded
 * corners, wires the back, generate and root clicks, and sets a long example hint. onDataReady
 * observes generateResult. A RolePlayPublishEvent closes the screen, and back presses report an
 * analytics event with source and momentId.
 */
package com.talralor.haiv2.create.roleplay

import analytics.Analytics
import androidx.datastore.core.q_2
import event.RolePlayPublishEvent
import app.imageutil.loadUrlRounded
import app.log.MomentProgressOverlay
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.agent.create.ObserverFunctionAdapter
import com.talralor.haiv2.base.HaiKtBaseActivity
import com.talralor.haiv2.databinding.RoleplayCreateEditLayoutBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import roleplay.create.CreateRolePlayEditClickListener
import roleplay.create.RolePlayParams

class RolePlayCreateEditActivity: HaiKtBaseActivity<RoleplayCreateEditLayoutBinding, RolePlayParams>() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Created in initData2, so showLoading must not run before that step.
     */
    lateinit var progressLoading: MomentProgressOverlay

    override fun showLoading(show: Boolean) {
        progressLoading.setVisible(show)
        if (show) {
            progressLoading.resetProgress()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        trackBackEvent()
    }

    /**
     * A published roleplay (RolePlayPublishEvent) closes this screen. It is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRegisterSuccess(event: RolePlayPublishEvent) {
        finish()
    }

    override fun initData2() {
        progressLoading = MomentProgressOverlay()
        progressLoading.attachToActivity(this)
        progressLoading.ensureMomentView(true)
        intent.extras?.let {
            viewModel2.media = it.getParcelable("media")
            viewModel2.momentId = it.getLong("momentId", 0)
            // imageUrl is required: a missing extra throws on !!, even when media was passed.
            viewModel2.imageUrl = it.getString("imageUrl")!!
            viewModel2.bgmUrl = it.getString("bgmUrl", "")
            // source defaults to "AIGenerate" and momentId to 0.
            viewModel2.source = it.getString("source", "AIGenerate")
        }
        binding2.ivBack.setOnClickListener(CreateRolePlayEditClickListener(this, 0))
        // The picture comes from media's path when media was passed, otherwise from imageUrl.
        binding2.imageview.loadUrlRounded(
            m3_2.t(16),
            viewModel2.media?.path ?: viewModel2.imageUrl,
            null
        )

        binding2.generate.setOnClickListener(CreateRolePlayEditClickListener(this, 1))
        binding2.llRoot.setOnClickListener(CreateRolePlayEditClickListener(this, 2))
        // Shown only while etDesc is empty; the \n breaks split it into an intro and three
        // labelled examples.
        binding2.etDesc.hint = "Describe the characters, story, and world you envision for your personalized play experience.\nExample for an Aurix Original Character:\n@Derek and @Bella are at a bar when a beautiful woman walks in, catching both of their eyes.\nExample for an Existing Story:\nYou're Daenerys Targaryen in Game of Thrones. At wedding, you meet your lover, Khal Drogo of the Dothraki.\nExample for an Original Story:\nPrincess Angerona's destiny was forged in a desperate pact: marry the malevolent King Morbus to protect her realm."
    }

    override fun onDataReady() {
        // Generation results are observed with this activity's lifecycle, starting in onDataReady.
        viewModel2.generateResult.observe(
            this,
            ObserverFunctionAdapter(17, q_2(this, 18))
        )
    }

    fun trackBackEvent() {
        // Same params as CreateRolePlayActivity's back event but a different event name, so the
        // two screens report separately.
        Analytics.buildEvent("Create_AIGenerate_3_back").apply {
            addParam(viewModel2.source, "source")
            addParam(viewModel2.momentId, "momentId")
            Analytics.report(this)
        }
    }
}
