package sdk

import android.content.SharedPreferences

/** Holds the current user profile and keeps it in [profileCache]. */
class ProfileStore(val profileCache: Cache) {
    var currentProfile: UserProfile? = null
        private set

    /** Makes [profile] current; [save] also writes it to the cache (null clears it). */
    fun setProfile(profile: UserProfile?, save: Boolean) {
        currentProfile = profile
        if (save) {
            val editor = profileCache.preferences.edit()
            if (profile == null) editor.remove(KEY) else editor.putString(KEY, profile.toJson().toString())
            editor.apply()
        }
    }

    class Cache(val preferences: SharedPreferences)

    object holder {
        private var store: ProfileStore? = null

        @Synchronized
        fun getInstance(): ProfileStore = store ?: ProfileStore(
            Cache(SdkState.getContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0))
        ).also { store = it }
    }

    companion object {
        const val KEY = "com.facebook.ProfileManager.CachedProfile"
    }
}
