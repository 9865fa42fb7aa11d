package app.follow

import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.follow.CreatorData
import com.talralor.haiv2.follow.FollowReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Follow and unfollow (FollowReq.status 1 / 0), and a creator's counts for the profile header.
 */
interface FollowApi {
    @POST("/user/follow")
    suspend fun follow(@Body req: FollowReq): ApiResponse<Any>

    @GET("/user/creator/info")
    suspend fun getCreatorInfo(@Query("userId") userId: String): ApiResponse<CreatorData>
}
