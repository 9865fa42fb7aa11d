// Stand-in for CardStackView's Direction (com.yuyakaido.android.cardstackview), which Maven
// Central doesn't serve.
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum Direction {
    Left, Right, Top, Bottom;

    public static final List<Direction> HORIZONTAL = Collections.unmodifiableList(Arrays.asList(Left, Right));
}
