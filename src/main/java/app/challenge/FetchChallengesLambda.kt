package app.challenge

import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.home.story.ChallengeItem

class FetchChallengesLambda(private val viewModel: StoryListViewModel) {
    /**
     * Uses viewModel.page and pageSize as they are when called.
     */
    suspend operator fun invoke(): ApiResponse<List<ChallengeItem>>{
        viewModel.repo.value.run{
            return fetchChallenges(viewModel.page, viewModel.pageSize)
        }
    }
}
