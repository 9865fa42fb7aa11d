package auth

import org.json.JSONObject
import sdk.ProfileStore
import sdk.Token
import sdk.TokenManager
import sdk.UserProfile
import java.util.Date

object TokenParser {
    /** A token from its cached JSON; throws JSONException when a field is missing. */
    @JvmStatic
    fun fromJson(json: JSONObject): Token = Token(
        json.getString("token"),
        json.getString("application_id"),
        json.getString("user_id"),
        if (json.has("expires_at")) Date(json.getLong("expires_at")) else Token.defaultDate,
    )

    /** True while a current token exists and has not expired. */
    @JvmStatic
    fun hasActiveToken(): Boolean {
        val token = TokenManager.holder.getInstance().currentToken
        return token != null && !token.isExpired()
    }

    /** Sets the profile of the current token's user (only its id is known without a server). */
    @JvmStatic
    fun loadProfile() {
        val token = TokenManager.holder.getInstance().currentToken ?: return
        ProfileStore.holder.getInstance().setProfile(UserProfile(token.userId, null), true)
    }
}
