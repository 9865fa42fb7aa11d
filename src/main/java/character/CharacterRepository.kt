package character

import androidx.fragment.app.u0_2
import com.talralor.haiv2.home.data.CharacterReportBean

/**
 * Reports what the user did with a home card (show, like, dislike).
 */
class CharacterRepository {
    private val api: CharacterApi = u0_2.k(CharacterApi::class.java)

    suspend fun reportCharacter(data: CharacterReportBean) = api.sendRecallAction(data)
}
