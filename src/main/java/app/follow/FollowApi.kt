package app.follow

import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.follow.CreatorData
import com.talralor.haiv2.follow.FollowReq
import com.talralor.haiv2.follow.FollowUser
import com.talralor.haiv2.agent.create.data.CreatorCharacterReq
import com.talralor.haiv2.home.data.UserCharacterResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Follow and unfollow (FollowReq.status 1 / 0), follow lists, and a creator's counts and
 * published characters for the profile.
 */
interface FollowApi {
    @POST("/user/follow")
    suspend fun follow(@Body req: FollowReq): ApiResponse<Any>

    @GET("/user/creator/info")
    suspend fun getCreatorInfo(@Query("userId") userId: String): ApiResponse<CreatorData>

    /** Whom userId follows (type "following") or who follows userId (type "followers"). */
    @GET("/user/follow/list")
    suspend fun getFollowList(
        @Query("userId") userId: String,
        @Query("type") type: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<List<FollowUser>>

    /** The characters a creator has published. */
    @POST("/user/published/characters")
    suspend fun getCreatorCharacters(@Body req: CreatorCharacterReq): ApiResponse<UserCharacterResult>
}
