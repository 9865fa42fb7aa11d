package app.bootstrap

import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.home.AppConfigBean
import retrofit2.http.GET

/**
 * Read once at start by DiamondBalanceSync; its data goes to AppGlobals.lifecycleLiveEvent, whose
 * observer (StoryObserver) reads it as the app config.
 */
interface BalanceApi {
    @GET("/app/config")
    suspend fun queryBalance(): ApiResponse<AppConfigBean?>
}
