/*
 * Maps each kotlin.io FileWalkDirection ordinal to a case number, 1 for TOP_DOWN and 2 for
 * BOTTOM_UP; an entry whose constant is missing at runtime stays 0.
 */
package filewalk;

import kotlin.io.FileWalkDirection;

// Ordinal lookup table for switches over FileWalkDirection.
public abstract class FileWalkSwitchMap {
    public static final int[] $SwitchMap$kotlin$io$FileWalkDirection;

    static {
        int[] map = new int[FileWalkDirection.values().length];
        try {
            map[FileWalkDirection.TOP_DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FileWalkDirection.BOTTOM_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$io$FileWalkDirection = map;
    }
}
