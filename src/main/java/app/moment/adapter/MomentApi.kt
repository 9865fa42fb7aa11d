package app.moment.adapter

import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.create.moment.MomentCreateServerResult
import com.talralor.haiv2.create.moment.UploadCreateMomentRequest
import com.talralor.haiv2.create.prompt.CheckSensitiveResult
import com.talralor.haiv2.create.prompt.InitMomentResult
import gm.a
import gm.k_2
import gm.o_2

interface MomentApi {
    @o_2("/moment/create")
    suspend fun createMoment(@a params: Map<String, String>): ApiResponse<InitMomentResult>

    /**
     * Generation sets its own connect, read and write timeouts through these strings; the other
     * two calls set none here.
     */
    @k_2("CONNECT_TIMEOUT:10", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60")
    @o_2("/moment/generate")
    suspend fun generateMoment(@a request: UploadCreateMomentRequest): ApiResponse<MomentCreateServerResult>

    @o_2("/moment/pic/sensitive")
    suspend fun checkSensitive(@a params: Map<String, String>): ApiResponse<CheckSensitiveResult>
}
