package draft

import app.agentcreate.AgentCreateManager
import com.talralor.haiv2.agent.create.data.AgentCreateBean

/**
 * Editing a published character: the create screens work on the manager's draft.
 */
object AgentCreateHelper {
    /**
     * Makes agent the draft and marks the flow as an update, so the voice step publishes the
     * edited character directly.
     */
    @JvmStatic
    fun saveDraft(agent: AgentCreateBean) {
        AgentCreateManager.getInstance().draft = agent
        AgentCreateManager.getInstance().pendingId = "UpdateMode"
    }
}
