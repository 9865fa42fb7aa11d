/*
 * Retrofit contract for the moment endpoints, each a suspend POST returning an ApiResponse
 * wrapper: createMoment opens a moment from a string map, generateMoment submits an
 * UploadCreateMomentRequest, and checkSensitive posts a string map for a picture check.
 */
package app.moment.adapter

import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.create.moment.MomentCreateServerResult
import com.talralor.haiv2.create.moment.UploadCreateMomentRequest
import com.talralor.haiv2.create.prompt.CheckSensitiveResult
import com.talralor.haiv2.create.prompt.InitMomentResult
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MomentApi {
    @POST("/moment/create")
    suspend fun createMoment(@Body params: Map<String, String>): ApiResponse<InitMomentResult>

    /**
     * Only this call sends the CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT headers.
     */
    @Headers("CONNECT_TIMEOUT:10", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60")
    @POST("/moment/generate")
    suspend fun generateMoment(@Body request: UploadCreateMomentRequest): ApiResponse<MomentCreateServerResult>

    @POST("/moment/pic/sensitive")
    suspend fun checkSensitive(@Body params: Map<String, String>): ApiResponse<CheckSensitiveResult>
}
