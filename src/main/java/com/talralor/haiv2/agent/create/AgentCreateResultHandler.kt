/*
 * Reacts to results in the character creation flow, with the type value picking the branch. Any
 * non-zero type takes a generated voice response and stores its intro audio on the shared draft
 * bean. In UpdateMode or NotificationUpdateMode it then publishes the agent; otherwise it opens
 * the preview screen and posts a CloseEvent. The publish result is observed by a new handler of
 * type 0, which logs a completion event and then either closes the flow with a toast or opens the
 * agent detail screen with the returned bean.
 */
package com.talralor.haiv2.agent.create

import app.agentcreate.AgentCreateManager
import app.assets.FunctionObserver
import app.agentcreate.CloseEvent
import android.content.Intent
import org.greenrobot.eventbus.EventBus
import com.google.android.material.datepicker.f_2
import com.talralor.haiv2.agent.create.data.AgentCreateBean
import com.talralor.haiv2.agent.create.data.CharacterVoiceGenerateResponse
import app.log.ToastHelper

class AgentCreateResultHandler(
  val activity: CreateCharacterVoiceActivity,
val type: Int,) : Function1<Any?, Unit> {

  override fun invoke(p1: Any?) {
    when (type) {
      0 -> {
        // A null result ends the handler here, before any event is logged or any navigation
        // happens.
        val agentCreateBean = p1 as AgentCreateBean? ?: return
        
        // Track completion
        val analytics = f_2.n("Create_Character_Create_Over", "event_name")
        analytics.addParam(AgentCreateManager.getInstance().createId, "createId")
        analytics.addParam("complete", "type")
        analytics.addParam(AgentCreateManager.getInstance().agentCreateBean.baseAgentId, "agentBaseId")
        analytics.build().send()

        val viewModel = activity.getViewModel() as AgentBaseViewModel
        // Only NotificationUpdateMode closes the flow here; UpdateMode and every other pending id
        // go on to the detail screen.
        if (viewModel.dataUsecase.pendingId == "NotificationUpdateMode") {
          ToastHelper.showLong("Submitted successfully")
          // The CloseEvent goes out to EventBus subscribers before this activity finishes.
          EventBus.getDefault().post(CloseEvent())
          activity.finish()
        } else {
          val intent = Intent(activity, UgcAgentDetailActivity::class.java)
          intent.addFlags(0x24000000)
          intent.putExtra("agent", agentCreateBean)
          activity.startActivity(intent)
        }
      }

      else -> {
        val response = p1 as CharacterVoiceGenerateResponse
        val viewModel = activity.getViewModel() as AgentBaseViewModel
        // The audio is set before branching, so the bean passed to publishAgent below already
        // carries it.
        viewModel.dataUsecase.agentCreateBean.introAudio = response.introAudio
        
        // in UpdateMode or NotificationUpdateMode the agent is published directly
        if (viewModel.dataUsecase.pendingId == "UpdateMode" || viewModel.dataUsecase.pendingId == "NotificationUpdateMode") {
          val publishResult = viewModel.dataUsecase.publishAgent(viewModel.dataUsecase.agentCreateBean)
          // The observer is bound to the activity's lifecycle, and its result goes to a type 0
          // handler.
          publishResult.observe(activity, FunctionObserver(2, AgentCreateResultHandler(activity, 0)))
        } else {
          val intent = Intent(activity, UgcPreviewActivity::class.java)
          intent.addFlags(0x24000000)
          activity.startActivity(intent)
          EventBus.getDefault().post(CloseEvent())
        }
      }
    }
  }
}
