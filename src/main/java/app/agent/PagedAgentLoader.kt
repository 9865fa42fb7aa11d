package app.agent

import kotlin.coroutines.Continuation

/** The request block of PagedAgentViewModel.loadData: one page of the characters the user holds. */
class PagedAgentLoader(val viewModel: PagedAgentViewModel, continuation: Continuation<*>?) : suspend () -> Any? {

    override suspend fun invoke(): Any? = TabConfigLoader(viewModel).load()
}
