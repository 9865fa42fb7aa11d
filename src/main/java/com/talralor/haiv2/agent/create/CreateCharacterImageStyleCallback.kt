/*
 * Callback that records the chosen image style's name as the style on the activity's
 * AgentCreateViewModel2 create bean, storing an empty string when no config is given.
 */
package com.talralor.haiv2.agent.create

import com.talralor.haiv2.agent.create.data.AgentQueryConfigBean

class CreateCharacterImageStyleCallback(
    @JvmField val activity: CreateCharacterImageActivity
) :
    (AgentQueryConfigBean.ImageStyleConfig?) -> Unit {
    override fun invoke(it: AgentQueryConfigBean.ImageStyleConfig?) {
        (activity.getAgentCreateViewModel() as AgentCreateViewModel2).agentCreateBean.style =
            it?.name ?: ""
    }
}
