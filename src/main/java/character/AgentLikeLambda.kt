/*
 * Suspending callable that likes agentId through the owner fragment's view model.
 */
package character

class AgentLikeLambda(
    private val owner: CharacterFragment,
    private val agentId: String
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return owner.viewModel.likeAgent(agentId)
    }
}
