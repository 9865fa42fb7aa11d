// Stand-in for CardStackView's state (com.yuyakaido.android.cardstackview), which Maven Central
// doesn't serve: CardStackLayoutManager.f.
package com.yuyakaido.android.cardstackview;

public class CardStackState {
    /** Adapter position of the card on top. */
    public int topPosition;
}
