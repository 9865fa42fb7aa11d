package character

import com.talralor.haiv2.home.character.CharacterWaitView

/** The cards the carousel holds, in order (positions past the end wrap with wrapPosition). */
val CharacterListAdapter.items: List<Any?>
    get() = dataList

/** Sets what runs when the wait view's countdown ends. */
fun CharacterWaitView.setOnFinishEvent(event: () -> Unit) {
    onFinishEvent = event
}
