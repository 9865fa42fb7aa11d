/*
 * Carries a published agent's bean, with its baseAgentId set, to EventBus subscribers.
 */
package app.agentcreate;

import com.talralor.haiv2.agent.create.data.AgentCreateBean;

public final class AgentCreatedEvent {
    public final AgentCreateBean agent;

    public AgentCreatedEvent(AgentCreateBean agentCreateBean) {
        this.agent = agentCreateBean;
    }
}
