package app.follow

/**
 * Suspend block that loads the creator info for [userId].
 */
class GetUserCoroutine(
    private val userId: String
) : suspend () -> Any? {
    /**
     * The result is returned as Any?, so callers cast it themselves.
     */
    override suspend operator fun invoke(): Any? {
        return FollowRepo.api().getCreatorInfo(userId)
    }

}
