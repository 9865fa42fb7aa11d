/*
 * Shows a generated roleplay before it is started. initData2 attaches a progress overlay, copies
 * the launch extras into viewModel2, wires the rewrite, public-switch, start and back controls,
 * and observes publicState. onDataReady then observes roleplayResult and submitState, each through
 * an ObserverFunctionAdapter wrapping a CreateRolePlayCallback code. Leaving with back reports an
 * analytics event that carries momentId and source.
 */
package com.talralor.haiv2.create.roleplay

import android.text.method.ScrollingMovementMethod
import analytics.Analytics
import app.log.MomentProgressOverlay
import com.talralor.haiv2.agent.create.ObserverFunctionAdapter
import com.talralor.haiv2.base.HaiKtBaseActivity
import com.talralor.haiv2.databinding.CreateRolePlayLayoutBinding
import roleplay.create.CreateRolePlayCallback
import roleplay.create.CreateRolePlayClickListener
import roleplay.create.CreateRolePlayViewModel

class CreateRolePlayActivity :
    HaiKtBaseActivity<CreateRolePlayLayoutBinding, CreateRolePlayViewModel>() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Created in initData2, so showLoading must not run before that step.
     */
    lateinit var progressLoading: MomentProgressOverlay

    override fun showLoading(show: Boolean) {
        progressLoading.setVisible(show)
        // Progress is reset only when showing, so each appearance starts fresh; hiding leaves it
        // as it was.
        if (show) {
            progressLoading.resetProgress()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reads momentId and source, which initData2 filled from the extras.
        trackBackEvent()
    }

    override fun initData2() {
        progressLoading = MomentProgressOverlay()
        progressLoading.attachToActivity(this)
        progressLoading.ensureMomentView(true)
        intent.extras?.let {
            viewModel2.imageUrl = it.getString("imageUrl", "")
            viewModel2.momentId = it.getLong("momentId", 0)
            viewModel2.bgmUrl = it.getString("bgmUrl", "")
            viewModel2.roleplayDesc = it.getString("roleplayDesc", "")
            // Missing extras fall back to "", 0 and "AIGenerate".
            viewModel2.source = it.getString("source", "AIGenerate")
            // The non-null cast requires a rolePlayResult extra of this type; a missing one
            // throws. Because the value is set before onDataReady observes, that observer still
            // receives it as the latest value once the activity is active.
            viewModel2.roleplayResult.value = it.getSerializable("rolePlayResult") as RoleplayCreateResponse
        }
        binding2.tvRewrite.setOnClickListener(CreateRolePlayClickListener(this, 0))
        // Lets a long description scroll inside the text view.
        binding2.tvDesc.movementMethod = ScrollingMovementMethod.getInstance()
        binding2.swPublic.setSwitchChangeListener(CreateRolePlayCallback(this, 0))
        binding2.startRolePlay.setOnClickListener(CreateRolePlayClickListener(this, 1))
        binding2.ivBack.setOnClickListener(CreateRolePlayClickListener(this, 2))

        viewModel2.publicState.observe(
            this,
            ObserverFunctionAdapter(16, CreateRolePlayCallback(this, 1))
        )
    }

    override fun onDataReady() {
        viewModel2.roleplayResult.observe(
            this,
            ObserverFunctionAdapter(16, CreateRolePlayCallback(this, 2))
        )
        viewModel2.submitState.observe(
            this,
            ObserverFunctionAdapter(16, CreateRolePlayCallback(this, 3))
        )
    }

    fun trackBackEvent() {
        Analytics.buildEvent("Create_AIGenerate_4_back").apply {
            addParam(viewModel2.momentId, "momentId")
            addParam(viewModel2.source, "source")
            Analytics.report(this)
        }
    }
}
