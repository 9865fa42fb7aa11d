/*
 * Shows one character's profile from the CharacterData passed in the intent extra "characterInfo",
 * and wires up its actions. initData2 first stores that data on the view model, and every later
 * step reads it back from there. It then starts an agent load by base id, fills in the image,
 * texts and tag list, hides empty sections, and attaches click listeners. The two public methods
 * send a report or a block for the same character.
 */
package com.talralor.haiv2.home.character

import android.view.View
import character.CharacterActionListener
import character.CharacterDetailClickListener
import character.CharacterIdClickListener
import character.CharacterReportLambda
import character.CharacterViewModel
import character.TextTagAdapter
import com.google.android.gms.internal.measurement.m3_2
import com.google.common.collect.m1_2
import com.talralor.haiv2.agent.create.ResultCallback
import com.talralor.haiv2.base.HaiKtBaseActivity
import com.talralor.haiv2.databinding.CharacterDetailPageLayoutBinding
import app.imageutil.loadUrlCropped
import app.imageutil.setSafeClickListener
import app.ui.actions.ActionLambda
import app.ui.actions.DispatchLambda
import loader.AgentLoader

class CharacterDetailActivity : HaiKtBaseActivity<CharacterDetailPageLayoutBinding, CharacterViewModel>() {

    override fun initData2() {
        // The safe cast leaves characterData null when the extra is absent or of another type. In
        // that case the image gets the empty-string fallback and every let block below is skipped.
        viewModel.characterData = intent.getSerializableExtra("characterInfo") as? CharacterData

        // The load runs only when a base id exists, and its result goes to a ResultCallback built
        // from the view model and code 8.
        viewModel.characterData?.agentData?.agentBaseId?.let { baseId ->
            AgentLoader.getInstance().load(baseId)
                .subscribe(ResultCallback(viewModel, 8))
        }

        // Only the first entry of charImages is used; a null or empty list falls back to an empty
        // string.
        binding.image.loadUrlCropped(
            0,
            0,
            m3_2.t(8),
            m3_2.t(8),
            viewModel.characterData?.agentData?.charImages?.firstOrNull() ?: ""
        )
        viewModel.characterData?.agentData?.let { agent ->
            binding.title.text = agent.name
            // The adapter is set only for a non-empty list, so null or empty tags leave flDesc
            // untouched.
            agent.tags?.takeIf { it.isNotEmpty() }?.let {
                binding.flDesc.setAdapter(TextTagAdapter(this@CharacterDetailActivity, it, 2))
            }
            binding.tvEyeCatching.text = agent.description
            binding.tvPersonality.text = agent.personalityTraits
            binding.tvRelationship.text = agent.relationshipWithUser
            binding.tvBio.text = agent.basicInformation

            // Each section is hidden when its text is null, empty or whitespace only. For example,
            // a description of a single space hides llEyeCatching, while tvEyeCatching still
            // receives that text.
            binding.llEyeCatching.visibility =
                if (agent.description.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.llPersonality.visibility =
                if (agent.personalityTraits.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.llRelationship.visibility =
                if (agent.relationshipWithUser.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.llBio.visibility =
                if (agent.basicInformation.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        // The fold icon and the report button share CharacterDetailClickListener, told apart by
        // modes 0 and 1.
        binding.ivFold.setOnClickListener(CharacterDetailClickListener(this, 0))

        // Like and dislike both need the base id, so without it neither view gets a listener; they
        // pass the same id with modes 0 and 1.
        viewModel.characterData?.agentData?.agentBaseId?.let { baseId ->
            with(binding.ivLikeOperation) {
                setOnClickListener(CharacterIdClickListener(baseId, this@CharacterDetailActivity, 0))
            }
            with(binding.ivDislikeOperation) {
                setOnClickListener(CharacterIdClickListener(baseId, this@CharacterDetailActivity, 1))
            }
        }

        // Labels embed the agent name, so a null name shows as the word null in these Kotlin
        // templates. Share uses a plain click listener, while Block and Report use
        // setSafeClickListener.
        viewModel.characterData?.agentData?.let {
            binding.shareBtn.text = "Share ${it.name}"
            binding.BlockBtn.text = "Block ${it.name}"
            binding.reportBtn.text = "Report ${it.name}"
            binding.shareBtn.setOnClickListener(CharacterActionListener(it, this))
            binding.BlockBtn.setSafeClickListener(CharacterActionListener(this, it))
            binding.reportBtn.setSafeClickListener(CharacterDetailClickListener(this, 1))
        }

    }

    /**
     * ReportCharacterPopup hands over the picked reason and the extra text; the report goes out
     * for this character and a toast confirms it.
     */
    fun submitCharacterReport(reason: String, additional: String) {
        // Nothing is sent when the character has no base id, so the reason and extra text are
        // dropped.
        val baseId = viewModel.characterData?.agentData?.agentBaseId ?: return
        // The report lambda carries the base id, reason and extra text, and showReportSubmitted is
        // passed alongside it to m1_2.h0.
        m1_2.h0(viewModel, CharacterReportLambda(viewModel, baseId, reason, additional), ActionLambda.showReportSubmitted)
    }

    /**
     * "Yes, block": blocks the character and shows that the profile has been blocked.
     */
    fun reportByUserRes(agent: AgentData) {
        // Builds a DispatchLambda from the agent, code 5 and this activity, and invokes it at
        // once.
        DispatchLambda(agent, 5, this).invoke()
    }
}
