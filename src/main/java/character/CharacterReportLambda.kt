/*
 * Reports a character through the owner's repo, sending a null reason or additional as an empty
 * string and the type as character.
 */
package character

class CharacterReportLambda(private val owner: CharacterViewModel, private val resourceId: String, private val reason: String?, private val additional: String?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.repo.value.reportCharacter(
        mapOf("resourceId" to resourceId, "reason" to (reason ?: ""), "additional" to (additional ?: ""), "type" to "character")
    )
}
