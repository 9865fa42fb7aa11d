package app.character

import app.agentcreate.AgentCreateManager
import com.talralor.haiv2.agent.create.data.AgentCreateBean

/**
 * The character being edited from a notification.
 */
object CharacterViewModel {
    /** Makes bean the create screens' draft (the caller sets the flow's mode). */
    @JvmStatic
    fun setEditingBean(bean: AgentCreateBean) {
        AgentCreateManager.getInstance().draft = bean
    }
}
