package app.agent

class AgentCreateLoader(private val viewModel : AgentViewModel){
    suspend fun load(): Any? {
        // loaded, page and pageSize are read at call time, so they must be set before load().
        val agentCreateApi = viewModel.repository.value
        return agentCreateApi.getAgentList(
            isPublic = viewModel.loaded,
            pageNum = viewModel.page,
            pageSize = viewModel.pageSize
        )
    }
}
