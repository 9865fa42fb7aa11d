package sdk

import org.json.JSONObject
import java.util.Date

/** A cached Facebook access token. */
class Token(
    val token: String,
    val applicationId: String,
    val userId: String,
    val expires: Date,
) {
    fun isExpired(): Boolean = Date().after(expires)

    fun toJson(): JSONObject = JSONObject()
        .put("token", token)
        .put("application_id", applicationId)
        .put("user_id", userId)
        .put("expires_at", expires.time)

    companion object {
        /** The expiry of a token that never expires. */
        @JvmField
        val defaultDate = Date(Long.MAX_VALUE)
    }
}
