package roleplay.create

import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.create.roleplay.RolePlayCreateRequest
import com.talralor.haiv2.create.roleplay.RolePlayPublicRequest
import com.talralor.haiv2.create.roleplay.RoleplayCreateResponse
import com.talralor.haiv2.roleplay.ShareRolePlayItem
import gm.f_2
import gm.o_2
import gm.t_2

/**
 * Every call is a suspend function, so it can only be called from a coroutine or another suspend
 * function.
 */
interface RolePlayApi {

    @o_2("/roleplay/generate")
    suspend fun generateRolePlay(
        @gm.a request: RolePlayCreateRequest
    ): ApiResponse<RoleplayCreateResponse>

    @o_2("moment/roleplay/publish")
    suspend fun publishRolePlay(
        @gm.a request: RolePlayPublicRequest
    ): ApiResponse<Any>

    /**
     * No defaults: page, size and roleId are sent exactly as the caller passes them.
     */
    @f_2("/roleplay/share/list")
    suspend fun getShareList(
        @t_2("pageNum") page: Int,
        @t_2("pageSize") size: Int,
        @t_2("roleplayId") roleId: Long
    ): ApiResponse<List<ShareRolePlayItem>>
}
