package sdk

import android.content.SharedPreferences

/** Holds the current access token and keeps it in [tokenCache]. */
class TokenManager(val tokenCache: Cache) {
    var currentToken: Token? = null
        private set

    /** Makes [token] current; [save] also writes it to the cache (null clears it). */
    fun setToken(token: Token?, save: Boolean) {
        currentToken = token
        if (save) {
            val editor = tokenCache.preferences.edit()
            if (token == null) editor.remove(KEY) else editor.putString(KEY, token.toJson().toString())
            editor.apply()
        }
    }

    class Cache(val preferences: SharedPreferences)

    object holder {
        private var manager: TokenManager? = null

        @Synchronized
        fun getInstance(): TokenManager = manager ?: TokenManager(
            Cache(SdkState.getContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0))
        ).also { manager = it }
    }

    companion object {
        const val KEY = "com.facebook.AccessTokenManager.CachedAccessToken"
    }
}
