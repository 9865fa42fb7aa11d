/*
 * Sends the shared agent-creation bean held by AgentCreateManager to the repository's createAgent
 * call and returns whatever it gives back.
 */
package com.talralor.haiv2.agent.create

import app.agentcreate.AgentCreateManager

class AgentCreateCoroutine(private val viewModel: AgentCreateViewModel2) {
  suspend fun run(): Any? {
    val agentCreateBean = AgentCreateManager.getInstance().agentCreateBean
    return viewModel.repositoryLazy.value.createAgent(agentCreateBean)
  }
}
