package lambdas

import agentcreate.CreateImagePromptRepository
import androidx.fragment.app.u0_2

/**
 * Initializers of the character creation screens' lazy values.
 */
object SharedLambdas {
    /** The creation steps' service (AgentCreateViewModel2.repositoryLazy). */
    @JvmField
    val repositoryFactory: () -> CreateImagePromptRepository = { u0_2.k(CreateImagePromptRepository::class.java) }
}
