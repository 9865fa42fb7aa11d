/*
 * Dispatches taps on the character-image creation screen by tag. Tag 0 opens the gallery. Tag 1
 * reports an analytics event and starts a prompt-generation coroutine through the view model. Tag
 * 2 starts a create-status check. Tag 3 closes the screen and records a back click. Tags 4, 5 and
 * all others make the same call with the activity.
 */
package com.talralor.haiv2.agent.create

import android.view.View
import app.agentcreate.AgentCreateManager
import com.google.common.collect.m1_2
import analytics.Analytics

class CreateCharacterImageClickListener(
    val activity: CreateCharacterImageActivity,
    val tag: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (tag) {
            0 -> {
                activity.openGallery()
            }

            1 -> {
                // The event carries the createId and the agent's base id. It is reported before
                // generation starts, so the tap is counted whatever the generation outcome.
                val event = Analytics.buildUserEventBean("Create_Character_Generate_Optimize_Click")
                event.addParam(AgentCreateManager.getInstance().createId, "createId")
                event.addParam(
                    (activity.obtainViewModel() as CreateCharacterImageViewModel).agentCreateBean.baseAgentId,
                    "agentBaseId"
                )
                Analytics.report(event)
                val viewModel = activity.obtainViewModel() as CreateCharacterImageViewModel
                val gender = AgentCreateManager.getInstance().draft.gender
                // A missing image prompt is sent as an empty string rather than null.
                val imagePrompt = AgentCreateManager.getInstance().draft.imagePrompt ?: ""
                // The last argument is the default-argument mask of the launcher
                m1_2.h0(
                    viewModel,
                    { CreateCharacterImagePromptCoroutine(viewModel, gender, imagePrompt).run() },
                    CreateCharacterResponseHandler(viewModel, 2),
                    null,
                    null,
                    true,
                    true,
                    12
                )
            }

            2 -> {
                val viewModel = activity.obtainViewModel() as CreateCharacterImageViewModel
                // Unlike the generate branch, the response handler here has tag 3 and both boolean
                // flags are false.
                m1_2.h0(
                    viewModel,
                    { CreateIdStatusCoroutine(viewModel).run() },
                    CreateCharacterResponseHandler(viewModel, 3),
                    null,
                    null,
                    false,
                    false,
                    60
                )
            }

            3 -> {
                // finish only schedules the close, so the activity is still usable for the
                // tracking call that follows.
                activity.finish()
                activity.trackBackClick()
            }

            4 -> {
                m1_2.O(activity)
            }

            5 -> {
                m1_2.O(activity)
            }

            else -> {
                m1_2.O(activity)
            }
        }
    }
}
