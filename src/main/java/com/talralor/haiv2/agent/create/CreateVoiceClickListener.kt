/*
 * Handles the two buttons of the character voice screen, with the type value choosing which one.
 * Type 0 builds a voice generation request from the draft's initial message and chosen voice name.
 * It passes the repository call, q_2(viewModel, 6) and further fixed arguments to m1_2.h0, then
 * logs a done-click event with the create id, base agent id and voice name. Any other type
 * finishes the activity and records a back click.
 */
package com.talralor.haiv2.agent.create

import app.ui.actions.ActionLambda
import app.agentcreate.AgentCreateManager
import analytics.Analytics.buildUserEventBean
import android.view.View
import androidx.datastore.core.q_2
import com.google.common.collect.m1_2
import com.talralor.haiv2.agent.create.data.CharacterVoiceGenerateReq

class CreateVoiceClickListener(
    val activity: CreateCharacterVoiceActivity,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val viewModel = activity.getViewModel() as AgentBaseViewModel
                val dataUsecase = viewModel.dataUsecase
                // The request reads the draft through dataUsecase, while the analytics below read
                // the bean held by AgentCreateManager.
                val request = CharacterVoiceGenerateReq(
                    dataUsecase.agentCreateBean.initialMessage,
                    dataUsecase.agentCreateBean.characterVoice.name
                )

                m1_2.h0(
                    viewModel,
                    { viewModel.repositoryLazy.value.generateCharacterVoice(request) },
                    q_2(viewModel, 6),
                    ActionLambda.ignoreResponse,
                    null,
                    true,
                    false,
                    40
                )
                val manager = AgentCreateManager.getInstance()
                val eventBuilder = buildUserEventBean("Create_Character_Voice_Done_Click")
                eventBuilder.addParam(manager.createId, "createId")
                eventBuilder.addParam(manager.agentCreateBean.baseAgentId, "agentBaseId")
                eventBuilder.addParam(manager.agentCreateBean.characterVoice.name, "voice")
                eventBuilder.build().send()
                return
            }

            else -> {
                // finish is called first, so trackBackClick runs while the activity is already
                // finishing.
                activity.finish()
                activity.trackBackClick()
                return
            }
        }
    }
}
