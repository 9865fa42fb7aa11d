/*
 * Loads one page of agents. invoke calls load, which casts the view model's initLazy value to
 * AgentCreateApi and requests the page using the view model's loaded flag as isPublic.
 */
package app.agent

import app.agentcreate.AgentCreateApi
import kotlin.coroutines.Continuation

class AgentCreateLoader(private val viewModel : AgentViewModel, continuation: Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = load()

    suspend fun load(): Any? {
        val agentCreateApi = viewModel.initLazy.value as AgentCreateApi
        return agentCreateApi.getAgentList(
            isPublic = viewModel.loaded,
            pageNum = viewModel.page,
            pageSize = viewModel.pageSize
        )
    }
}
