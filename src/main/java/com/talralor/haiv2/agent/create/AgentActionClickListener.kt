/*
 * Handles taps in an agent action dialog, with the constructor's tag choosing one of three
 * actions. Tag 0 saves the agent as a draft and opens the image-edit screen. Tag 1 logs a delete
 * event, shows loading and sends a delete request, and its outcome reaches BalanceChangeListener
 * through a LiveData. Any other tag builds a share link and opens the share dialog, but only for
 * public agents. Because the tag is a constructor val, one instance always runs the same action.
 */
package com.talralor.haiv2.agent.create

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.agentcreate.AgentCreateManager
import analytics.AnalyticsTracker
import com.google.android.material.datepicker.f_2
import com.talralor.haiv2.agent.create.data.AgentCreateBean
import com.talralor.haiv2.chat.ChatShareDialogs
import dialog.ActionDialog
import draft.AgentCreateHelper
import network.ApiFactory as RequestHelper
import app.log.ToastHelper

class AgentActionClickListener(
    val activity: UgcAgentDetailActivity,
    val dialog: ActionDialog,
    val tag: Int
) : View.OnClickListener {
    /**
     * Every branch dismisses the dialog before its main work. In tag 1 the analytics parameter is
     * attached first, so a missing agent throws while the dialog is still showing.
     */
    override fun onClick(v: View) {
        when (tag) {
            0 -> {
                dialog.dismiss()
                AgentCreateManager.getInstance()
                val context: Context = v.context
                val agent: AgentCreateBean? = activity.viewModel.agent
                // With no agent loaded, nothing is saved and no screen opens, although the dialog
                // is already gone.
                if (agent != null) {
                    // The draft is saved before the launch, so it is stored by the time the edit
                    // activity is started.
                    AgentCreateHelper.saveDraft(agent)
                    context.startActivity(
                        Intent(context, UgcEditImageActivity::class.java)
                    )
                }
            }
            1 -> {
                // The agent's base id is attached to this event below under the key "agentBaseId".
                val deleteEvent =
                    f_2.n("Me_Private_Agent_Delete_Click", "event_name")
                (activity as UgcPreviewActivity).let {
                    AnalyticsTracker.attachParam(
                        deleteEvent,
                        it.viewModel.agent!!.baseAgentId,
                        "agentBaseId"
                    )
                    dialog.dismiss()
                    val viewModel = it.viewModel as AgentCreateIntentActivity
                    viewModel.setLoading(true)
                    // Each tap creates its own result holder, so an earlier delete's observer
                    // never sees this request's outcome.
                    val result = MutableLiveData<Any?>()
                    val params = HashMap<String, Any?>()
                    // The request body is a map with the single key baseAgentId.
                    params["baseAgentId"] = viewModel.agent!!.baseAgentId
                    RequestHelper.wrap(viewModel.agentApi.delete(params))
                        .subscribe(CreateCallback(viewModel, 0, result))
                    // Observing after subscribing still delivers a result that is already set,
                    // because a LiveData hands its current value to a newly active observer. The
                    // preview activity is the lifecycle owner.
                    result.observe(it, BalanceChangeListener(this, 0))
                }
            }
            else -> {
                dialog.dismiss()
                (activity as UgcPreviewActivity).run {
                    // If the agent or its creatorData is null, the tap only dismisses the dialog.
                    viewModel.agent?.run {
                        creatorData?.let {
                            // A non-public agent gets a toast and no share dialog.
                            if (!isPublic) {
                                ToastHelper.showShort("Please adjust your character's visibility to \"Public\".")
                                return
                            } else {
                                val userName = "@${it.userName}"
                                val description = eyeCatchingIntroduction
                                // The link has the path m/preview and the query action=open,
                                // page=chat, baseAgentId and shareCode, in that order.
                                // appendQueryParameter encodes each value, so ids with spaces or
                                // symbols stay intact.
                                val action: String = Uri.Builder().scheme("https")
                                    .encodedAuthority("www.chatnest.example").appendPath("m")
                                    .appendPath("preview").appendQueryParameter("action", "open")
                                    .appendQueryParameter("page", "chat")
                                    .appendQueryParameter("baseAgentId", baseAgentId)
                                    .appendQueryParameter(
                                        "shareCode",
                                        (viewModel as AgentCreateIntentActivity).shareCode
                                    )
                                    .build().toString()
                                // The message uses the agent name twice, then the eye-catching
                                // introduction. For example, with name "Mia" and introduction "A
                                // pirate", the text reads "Chat with Mia on … Discover Mia: A
                                // pirate".
                                ChatShareDialogs.shareCharacter(
                                    activity,
                                    agentImage,
                                    userName,
                                    String.format(
                                        "Chat with %s on ChatNest! Discover %s: %s",
                                        name,
                                        name,
                                        description
                                    ),
                                    ShareAndPermissionHandler(this@AgentActionClickListener, 0),
                                    action
                                )
                                // Returns from onClick itself, not just from the enclosing let
                                // block.
                                return
                            }
                        }
                    }
                }
            }
        }
    }
}
