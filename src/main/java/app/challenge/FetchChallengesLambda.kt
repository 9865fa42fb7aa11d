/*
 * Wraps the challenge page request as a suspend function, casting repo.value to ChallengeApi and
 * reading the view model's page and pageSize at call time.
 */
package app.challenge

import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.home.story.ChallengeItem

class FetchChallengesLambda(private val viewModel: StoryListViewModel) : suspend () -> ApiResponse<List<ChallengeItem>> {
    override suspend fun invoke(): ApiResponse<List<ChallengeItem>>{
        (viewModel.repo.value as ChallengeApi).run{
            return fetchChallenges(viewModel.page, viewModel.pageSize)
        }
    }
}
