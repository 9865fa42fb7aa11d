package provider

import agentcreate.CreateImagePromptRepository
import androidx.fragment.app.u0_2

/**
 * Gives the character creation steps' service (AgentCreateViewModel.repository's initializer).
 */
object RepositoryProvider : () -> CreateImagePromptRepository {
    override fun invoke(): CreateImagePromptRepository = u0_2.k(CreateImagePromptRepository::class.java)
}
