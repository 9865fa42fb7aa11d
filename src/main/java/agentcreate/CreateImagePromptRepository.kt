package agentcreate

import com.talralor.haiv2.agent.create.data.AgentCreateBean
import com.talralor.haiv2.agent.create.data.CharacterPromptSensitiveCheckResult
import com.talralor.haiv2.agent.create.data.CharacterVoiceGenerateReq
import com.talralor.haiv2.agent.create.data.CharacterVoiceGenerateResponse
import com.talralor.haiv2.agent.create.data.CreateCharacterImagePromptReq
import com.talralor.haiv2.agent.create.data.CreateCharacterImageResponse
import com.talralor.haiv2.agent.create.data.CreateCharacterPromptResult
import com.talralor.haiv2.agent.create.data.PromptCheckReq
import com.talralor.haiv2.base.net.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The character creation steps' service: the image prompt (written for the user or checked),
 * the picture generation of a creation (createId) and its status, and the intro voice.
 */
interface CreateImagePromptRepository {

    /** Generates pictures for the draft (its createId, gender, style, imagePrompt, imagePath). */
    @POST("/v2/character/create_image")
    suspend fun createAgent(@Body bean: AgentCreateBean): ApiResponse<CreateCharacterImageResponse?>

    /** The pictures generated so far for {createId}. */
    @POST("/v2/character/create_status")
    suspend fun fetchCreateIdStatus(@Body params: Map<String, String?>): ApiResponse<CreateCharacterImageResponse?>

    @POST("/v2/character/prompt/check")
    suspend fun checkPrompt(@Body req: PromptCheckReq): ApiResponse<CharacterPromptSensitiveCheckResult?>

    /** An image prompt written from the user's words (type "image"). */
    @POST("/v2/character/image/prompt")
    suspend fun createImagePrompt(@Body req: CreateCharacterImagePromptReq): ApiResponse<CreateCharacterPromptResult?>

    /** A story prompt written for a character (type "character", imagePrompt its id). */
    @POST("/v2/character/image/prompt")
    suspend fun generateImagePrompt(@Body req: CreateCharacterImagePromptReq): ApiResponse<CreateCharacterPromptResult?>

    @POST("/v2/character/voice/generate")
    suspend fun generateCharacterVoice(@Body req: CharacterVoiceGenerateReq): ApiResponse<CharacterVoiceGenerateResponse?>
}
