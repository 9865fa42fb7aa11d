/*
 * Declares the Retrofit endpoints for role play: generating one from a request body, publishing
 * it, and paging its share list. Each is a suspend call that returns an ApiResponse.
 */
package roleplay.create

import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.create.roleplay.RolePlayCreateRequest
import com.talralor.haiv2.create.roleplay.RolePlayPublicRequest
import com.talralor.haiv2.create.roleplay.RoleplayCreateResponse
import com.talralor.haiv2.roleplay.ShareRolePlayItem
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Body

interface RolePlayApi {

    @POST("/roleplay/generate")
    suspend fun generateRolePlay(
        @Body request: RolePlayCreateRequest
    ): ApiResponse<RoleplayCreateResponse>

    @POST("/moment/roleplay/publish")
    suspend fun publishRolePlay(
        @Body request: RolePlayPublicRequest
    ): ApiResponse<Any>

    /**
     * The share list is paged with the pageNum and pageSize query parameters and filtered by
     * roleplayId.
     */
    @GET("/roleplay/share/list")
    suspend fun getShareList(
        @Query("pageNum") page: Int,
        @Query("pageSize") size: Int,
        @Query("roleplayId") roleId: Long
    ): ApiResponse<List<ShareRolePlayItem>>
}
