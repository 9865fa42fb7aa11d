/*
 * Checks the current image prompt from the shared creation bean through the repository's
 * checkPrompt call and returns its result.
 */
package com.talralor.haiv2.agent.create

import app.agentcreate.AgentCreateManager
import com.talralor.haiv2.agent.create.data.PromptCheckReq

class CharacterPromptCheckCoroutine(private val viewModel: AgentCreateViewModel2) {
    suspend fun run(): Any? {
        val imagePrompt = AgentCreateManager.getInstance().agentCreateBean.imagePrompt
        // A null image prompt is sent as an empty string rather than skipped.
        val promptCheckReq = PromptCheckReq(imagePrompt ?: "")
        return viewModel.repositoryLazy.value.checkPrompt(promptCheckReq)
    }
}
