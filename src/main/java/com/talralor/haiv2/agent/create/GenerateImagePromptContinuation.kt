/*
 * Builds a character image-prompt request of type "character" from the given gender and the view
 * model's agent id, then suspends on the repository call and returns its result unchanged.
 */
package com.talralor.haiv2.agent.create

import agentcreate.CreateImagePromptRepository
import com.talralor.haiv2.agent.create.data.CreateCharacterImagePromptReq

suspend fun generateImagePrompt(viewModel: AgentCreateViewModel, gender: String): Any {
    val repository = viewModel.repository.value as CreateImagePromptRepository
    val agentId = viewModel.agentId
    val req = CreateCharacterImagePromptReq(gender, agentId, "character")
    return repository.generateImagePrompt(req)
}
