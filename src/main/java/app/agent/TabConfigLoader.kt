/*
 * Fetches one page of agents through the AgentCreateApi held in initLazy, passing pageSize and
 * then page.
 */
package app.agent

import app.agentcreate.AgentCreateApi

class TabConfigLoader(val viewModel: PagedAgentViewModel) {
    suspend fun load(): Any? {
        return (viewModel.initLazy.value as AgentCreateApi).fetchAgents(
            viewModel.pageSize,
            viewModel.page
        )
    }
}
