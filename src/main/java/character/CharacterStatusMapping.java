/*
 * Builds a table once, when the class loads, from each CharacterDataHelper.Status ordinal to a
 * fixed case number from 1 to 4, so switches still work if the constants are reordered.
 */
package character;

import com.talralor.haiv2.home.character.CharacterDataHelper;

// Ordinal lookup table for switches over CharacterDataHelper.Status.
public abstract class CharacterStatusMapping {
    public static final int[] $SwitchMap$com$talralor$haiv2$home$character$CharacterDataHelper$Status;

    static {
        // Sized to the enum at runtime; any ordinal not set here stays 0, which matches none of
        // the case numbers.
        int[] map = new int[CharacterDataHelper.Status.values().length];
        // Each entry has its own try, so a constant missing at runtime skips only its own entry.
        try {
            map[CharacterDataHelper.Status.show.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CharacterDataHelper.Status.waitForComing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CharacterDataHelper.Status.outOfToday.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[CharacterDataHelper.Status.commingSoon.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talralor$haiv2$home$character$CharacterDataHelper$Status = map;
    }
}
