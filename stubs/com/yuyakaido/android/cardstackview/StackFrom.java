// Stand-in for CardStackView's StackFrom (com.yuyakaido.android.cardstackview), which Maven
// Central doesn't serve: None lays the cards under the top one without an offset.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None
}
