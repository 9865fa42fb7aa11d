// Stand-in for CardStackView's listener (com.yuyakaido.android.cardstackview), which Maven
// Central doesn't serve, under the name and methods the app's code gives it.
package cardstack;

import android.view.View;

import com.yuyakaido.android.cardstackview.Direction;

public interface CardStackCallback {
    /** The top card is being dragged (by hand or by an automatic swipe); ratio 1 means far enough to swipe. */
    void onCardDragging(Direction direction, float ratio);

    /** The top card left the stack. */
    void onCardSwiped(Direction direction);

    /** A drag ended short of a swipe and the card went back. */
    void onCardCanceled();

    /** A card came to the top (followed by onCardShown). */
    void onCardAppeared(View view);

    /** The card at position is on top. */
    void onCardShown(int position, View view);

    /** The top was moved by code, without a swipe. */
    void hideActionIcons();
}
