/*
 * Handles create-character responses by kind: kinds 0 to 3 cast the result to ApiResponse and
 * update a view-model state, and any other kind only clears loading. Kind 0 turns a
 * sensitive-prompt check into dismissState, 1 publishes image data and logs analytics, 2 publishes
 * the generated prompt, and 3 publishes success data.
 */
package com.talralor.haiv2.agent.create

import app.agentcreate.AgentCreateManager
import androidx.lifecycle.MutableLiveData
import com.talralor.haiv2.agent.create.data.CharacterPromptSensitiveCheckResult
import com.talralor.haiv2.agent.create.data.CreateCharacterImageResponse
import com.talralor.haiv2.agent.create.data.CreateCharacterImageResult
import com.talralor.haiv2.agent.create.data.CreateCharacterPromptResult
import com.talralor.haiv2.base.ktx.TaggedValue
import com.talralor.haiv2.base.net.ApiResponse
import analytics.Analytics
import app.log.ToastHelper

class CreateCharacterResponseHandler(private val viewModel: AgentCreateViewModel2, private val kind: Int) : (Any?) -> Unit {
  override fun invoke(result: Any?) {
    when (kind) {
      0, 1, 2, 3 -> handleResponse(result as ApiResponse<*>)
      else -> {
        viewModel.setLoading(false)
      }
    }
  }

  fun handleResponse(response: ApiResponse<*>) {
    when (kind) {
      0 -> {
        if (response.isSucces()) {
          val data = response.responseData as CharacterPromptSensitiveCheckResult?
          if (data?.filter == true) {
            ToastHelper.showLong((response.responseData as CharacterPromptSensitiveCheckResult?)?.caution)
            viewModel.dismissState.value = false
          } else {
            viewModel.dismissState.value = true
          }
        }
      }
      1 -> {
        // Kind 1 posts the data to errorState whatever the response status.
        viewModel.errorState.value = TaggedValue(response.responseData)
        // Up to three generated image paths are reported.
        val imageUrls = arrayOf<String?>("", "", "")
        (response.responseData as CreateCharacterImageResponse?)?.image?.forEachIndexed { index: Int, image: CreateCharacterImageResult ->
          if (index < 3) {
            imageUrls[index] = image.path
          }
        }
        val event = Analytics.buildUserEventBean("Ugc_Image_Create_Success")
        event.addParam(AgentCreateManager.getInstance().getCreateId(), "createId")
        event.addParam(imageUrls, "urls")
        Analytics.logEvent(event)
      }
      2 -> {
        (viewModel.loadingState as MutableLiveData<String?>).value = (response.responseData as CreateCharacterPromptResult?)?.prompt
      }
      else -> {
        if (response.isSucces()) {
          viewModel.successState.value = TaggedValue(response.responseData)
        }
      }
    }
  }
}
