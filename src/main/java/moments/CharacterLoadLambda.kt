package moments

import app.follow.FollowApi
import com.talralor.haiv2.agent.create.data.CreatorCharacterReq

class CharacterLoadLambda(private val viewModel: ContentViewModel) : suspend () -> Any? {
    /**
     * Reads pageSize, page and title at call time, so a change to them takes effect on the next load;
     * title carries the "uid" argument.
     */
    override suspend fun invoke(): Any? =
        (viewModel.stateHolder.value as FollowApi).getCreatorCharacters(CreatorCharacterReq(viewModel.pageSize, viewModel.page, viewModel.title))
}
