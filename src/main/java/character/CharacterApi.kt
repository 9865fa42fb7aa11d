/*
 * Retrofit service that declares suspend endpoints for character recall, recall actions,
 * reporting, resource blocking and liking an agent. Each call must run inside a coroutine and
 * returns the server's ApiResponse wrapper.
 */
package character

import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.home.character.CharacterDatas
import com.talralor.haiv2.home.data.CharacterReportBean
import com.talralor.haiv2.home.data.CharacterReportConfigResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CharacterApi {
    /**
     * pageSize is sent as a query parameter, and RecallCharactersLambda asks for 30.
     */
    @GET("/v2/character/recall_by_last")
    suspend fun recallByLast(@Query("pageSize") num: Int): ApiResponse<CharacterDatas?>

    @POST("/character/recall/action")
    suspend fun sendRecallAction(@Body characterReportBean: CharacterReportBean): ApiResponse<CharacterReportConfigResult>?

    @POST("/app/character/report")
    suspend fun reportCharacter(@Body map: Map<String?, String?>): ApiResponse<Any?>?

    @POST("/app/resource/block")
    suspend fun blockResource(@Body map: Map<String?, String?>): ApiResponse<Any?>?

    @POST("/agent/like/{agentId}")
    suspend fun likeAgent(@Path("agentId") str: String?): ApiResponse<Any?>
}
