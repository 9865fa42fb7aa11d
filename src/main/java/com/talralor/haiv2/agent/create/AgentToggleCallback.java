/*
 * Function1 callback for two toggles on the private-agent detail screen: mode 0 logs a click and
 * sets the agent's isTop, and any other mode sets isPublic. Either way loading is shown and the
 * whole agent is republished through AgentCreateManager, observed with the activity as owner.
 */
package com.talralor.haiv2.agent.create;

import com.google.android.material.datepicker.f_2;

import app.agentcreate.AgentCreateManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import analytics.AnalyticsTracker;

public final class AgentToggleCallback implements Function1 {
    public final UgcAgentDetailActivity activity;
    public final int mode;

    public AgentToggleCallback(UgcAgentDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final Unit onToggle(Boolean bool) {
        switch (mode){
            case 0:
                AnalyticsTracker.addParamAndSend(f_2.n("Me_Private_Agent_Top_Click", "event_name"), activity.viewModel.agent.baseAgentId, "agentBaseId");
                // The flag is written onto the shared agent before publishing, so the bean already
                // holds the new value while the request runs.
                activity.viewModel.agent.isTop = bool;
                activity.showLoading(true);
                AgentCreateManager.getInstance().publishAgent(activity.viewModel.agent).observe(activity, new androidx.databinding.w_2(this, 1, bool));
                return null;
            default:
                activity.viewModel.agent.isPublic = bool;
                activity.showLoading(true);
                AgentCreateManager.getInstance().publishAgent(activity.viewModel.agent).observe(activity, new androidx.databinding.w_2(this, 2, bool));
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj){
        // A non-Boolean argument fails the cast with ClassCastException; the Unit result of
        // onToggle is dropped and null is returned.
        onToggle((Boolean) obj);
        return null;
    }
}
