/*
 * Suspending task that asks the server for the next 30 recalled characters and publishes the
 * outcome through CharacterStatusHelper's LiveData fields. Every update uses postValue, so the
 * task can run off the main thread.
 */
package character

import com.talralor.haiv2.home.character.CharacterDataHelper
import kotlinx.coroutines.CoroutineScope

class RecallCharactersLambda : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            CharacterStatusHelper.apiService.value.recallByLast(
                30
            )
        }.onSuccess {
            // For code 200, a character list is shown. With no list but a positive wait time, the
            // wait status, countdown and image are posted instead. With neither, nothing is
            // posted.
            if (it.code == 200) {
                if (it.data?.characterDatas != null) {
                    CharacterStatusHelper.statusLiveData.postValue(CharacterDataHelper.Status.show)
                    CharacterStatusHelper.requestLiveData.postValue(it.data)
                } else if (it.data?.waitRemainTime?.let { t -> t > 0 } == true) {
                    CharacterStatusHelper.statusLiveData.postValue(CharacterDataHelper.Status.waitForComing)
                    CharacterStatusHelper.countLiveData.postValue(it.data!!.waitRemainTime)
                    CharacterStatusHelper.loadingLiveData.postValue(it.data!!.waitImageUrl)
                }
            } else if (it.code == 6100) {
                // Code 6100 switches to the outOfToday status along with its wait time and image,
                // either of which may be null. Code 6101 only changes the status. Any other code,
                // or a thrown exception, posts null to requestLiveData.
                CharacterStatusHelper.statusLiveData.postValue(CharacterDataHelper.Status.outOfToday)
                CharacterStatusHelper.countLiveData.postValue(it.data?.waitRemainTime)
                CharacterStatusHelper.loadingLiveData.postValue(it.data?.waitImageUrl)
            } else if (it.code == 6101) {
                CharacterStatusHelper.statusLiveData.postValue(CharacterDataHelper.Status.commingSoon)
            } else {
                CharacterStatusHelper.requestLiveData.postValue(null)
            }
        }.onFailure {
            CharacterStatusHelper.requestLiveData.postValue(null)
        }
    }
}
