/*
 * Asks the repository to create an image prompt from the given gender and optional prompt, always
 * marking the request with the type "image".
 */
package com.talralor.haiv2.agent.create

import com.talralor.haiv2.agent.create.data.CreateCharacterImagePromptReq

class CreateCharacterImagePromptCoroutine(
  private val viewModel: AgentCreateViewModel2,
  gender: String,
  prompt: String?
) {
  private val gender: String = gender
  private val prompt: String? = prompt
  suspend fun run(): Any? {
    val createCharacterImagePromptReq = CreateCharacterImagePromptReq(gender, prompt, "image")
    return viewModel.repositoryLazy.value.createImagePrompt(createCharacterImagePromptReq)
  }
}
