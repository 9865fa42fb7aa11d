package moments

import com.talralor.haiv2.agent.create.data.CreatorCharacterReq

class CharacterLoadLambda(private val viewModel: ContentViewModel) {
    /**
     * Reads name, intro and title at call time, so a change to them takes effect on the next load;
     * title carries the "uid" argument.
     */
    suspend fun load() =
        viewModel.stateHolder.value.getCreatorCharacters(CreatorCharacterReq(viewModel.name, viewModel.intro, viewModel.title))
}
