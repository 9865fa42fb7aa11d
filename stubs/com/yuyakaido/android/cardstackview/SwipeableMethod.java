// Stand-in for CardStackView's SwipeableMethod (com.yuyakaido.android.cardstackview), which
// Maven Central doesn't serve: cards swipe by hand and by code.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual
}
