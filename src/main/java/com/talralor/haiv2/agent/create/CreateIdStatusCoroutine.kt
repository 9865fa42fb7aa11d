/*
 * Fetches the status of the current creation id from the repository, sending it as a one-entry map
 * under createId.
 */
package com.talralor.haiv2.agent.create

import app.agentcreate.AgentCreateManager

class CreateIdStatusCoroutine(private val viewModel: AgentCreateViewModel2) {
   suspend fun run(): Any? {
      val createId = AgentCreateManager.getInstance().getCreateId()
      return viewModel.repositoryLazy.value.fetchCreateIdStatus(mapOf("createId" to createId))
   }
}
