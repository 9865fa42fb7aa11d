/*
 * Asks the owner's repo to block the given resource, tagged with type character.
 */
package character

class CharacterResourceLambda(private val owner: CharacterViewModel, private val resourceId: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.repo.value.blockResource(mapOf("resourceId" to resourceId, "type" to "character"))
}
