package app.api

import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.bean.CommonResponseBody
import com.talralor.haiv2.create.data.LoraImageList
import retrofit2.http.Body
import retrofit2.http.POST

/** The personal avatar (LoRA) service. */
interface AvatarApi {

    /**
     * Starts building the avatar from the photos already in storage (their keys in images; type
     * "scan" for camera shots, "upload" for picked pictures). Code 40004 names the photos that
     * can't be used in invalid_images.
     */
    @POST("/user/lora/upload")
    suspend fun uploadLoraImages(@Body body: LoraImageList): ApiResponse<CommonResponseBody?>
}
