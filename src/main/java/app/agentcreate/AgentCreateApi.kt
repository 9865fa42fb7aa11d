package app.agentcreate

import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.home.data.UserAssetCharacterResult
import com.talralor.haiv2.home.data.UserCreateCharacterResult
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The user's character lists on the Me page: the characters they made (public or private) and
 * the characters they hold.
 */
interface AgentCreateApi {

    @GET("/user/characters")
    suspend fun getAgentList(
        @Query("isPublic") isPublic: Boolean,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<UserCreateCharacterResult?>

    @GET("/user/asset/characters")
    suspend fun fetchAgents(
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int
    ): ApiResponse<UserAssetCharacterResult?>
}
