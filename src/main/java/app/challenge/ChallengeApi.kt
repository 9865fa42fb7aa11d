/*
 * Declares the Retrofit suspend GET call that loads one page of challenges, with pageNum and
 * pageSize sent as query parameters.
 */
package app.challenge

import retrofit2.http.GET
import retrofit2.http.Query
import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.home.story.ChallengeItem

interface ChallengeApi {
    @GET("/roleplay/challenge/list")
    suspend fun fetchChallenges(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<List<ChallengeItem>>
}
