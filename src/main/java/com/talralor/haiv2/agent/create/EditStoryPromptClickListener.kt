/*
 * Handles the story-prompt screen's clicks by action code: 0 passes the activity to m1_2.O, 1
 * starts image-prompt generation, 2 and 3 finish the screen, and any other code opens
 * UgcCreateCharacterActivity.
 */
package com.talralor.haiv2.agent.create

import android.content.Intent
import android.view.View
import androidx.datastore.core.q_2
import app.agentcreate.AgentCreateManager
import com.google.common.collect.m1_2

class EditStoryPromptClickListener(val activity: CreateCharacterEditStoryPromptActivity, val action: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                m1_2.O(activity)
            }
            1 -> {
                val viewModel = activity.viewModel as AgentCreateViewModel
                // Gender is read from the shared draft at click time and captured in the
                // generation lambda.
                val gender = AgentCreateManager.getInstance().draft.gender
                m1_2.h0(viewModel, { generateImagePrompt(viewModel, gender) }, q_2(viewModel, 5), null, null, true, true, 12)
            }
            2 -> {
                activity.finish()
            }
            3 -> activity.finish()
            else -> {
                activity.startActivity(Intent(activity, UgcCreateCharacterActivity::class.java))
            }
        }
    }
}
