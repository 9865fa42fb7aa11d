package app.challenge

import app.http.GetRequest
import app.http.QueryParam
import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.home.story.ChallengeItem

interface ChallengeApi {
    /**
     * pageNum and pageSize are sent as query parameters.
     */
    @GetRequest("/roleplay/challenge/list")
    suspend fun fetchChallenges(
        @QueryParam("pageNum") pageNum: Int,
        @QueryParam("pageSize") pageSize: Int
    ): ApiResponse<List<ChallengeItem>>
}
