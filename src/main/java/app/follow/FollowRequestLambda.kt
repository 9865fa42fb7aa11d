package app.follow

import com.talralor.haiv2.follow.FollowReq

/**
 * Suspend block sending the request used by the follow flow.
 */
class FollowRequestLambda(
    private val userId: String,
    private val userType: String
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        // Status 1 follows; FollowCoroutine sends 0 for unfollow.
        return FollowRepo.api().follow(FollowReq(userId, userType, 1))
    }

}
