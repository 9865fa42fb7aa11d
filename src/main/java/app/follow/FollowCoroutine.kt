package app.follow

import com.talralor.haiv2.follow.FollowReq

/**
 * Suspend block sending the request used by the unfollow flow.
 */
class FollowCoroutine(
    private val userId: String,
    private val userType: String
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        // This sends 0 as the third FollowReq field; FollowRepo uses it for unfollow.
        return FollowRepo.api().follow(FollowReq(userId, userType, 0))
    }

}
