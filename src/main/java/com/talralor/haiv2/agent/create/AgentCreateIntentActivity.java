/*
 * Picks the agent to preview from the launching intent and starts loading its base agent through
 * the shared AgentLoader, with the result going to a ResultCallback in mode 0.
 */
package com.talralor.haiv2.agent.create;

import android.content.Intent;

import com.talralor.haiv2.agent.create.data.AgentCreateBean;

import java.io.Serializable;

import loader.AgentLoader;

public final class AgentCreateIntentActivity extends AgentPreviewViewModel {
    public String shareCode;

    @Override
    public final void loadFromIntent(Intent intent) {
        super.loadFromIntent(intent);
        // A null intent, or an extra that is not an AgentCreateBean, leaves the current agent
        // unchanged, so the load below can still run.
        if (intent != null) {
            Serializable serializableExtra = intent.getSerializableExtra("agent");
            if (serializableExtra instanceof AgentCreateBean) {
                this.agent = (AgentCreateBean) serializableExtra;
            }
        }

        if (this.agent != null) {
            AgentLoader.getInstance().load(this.agent.baseAgentId).subscribe(new ResultCallback(this, 0));
        }
    }
}
