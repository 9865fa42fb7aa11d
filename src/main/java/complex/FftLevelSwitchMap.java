/*
 * Maps each FftFactory.Level ordinal to case number 1 or 2 for switches; a constant missing at
 * runtime leaves its entry at 0.
 */
package complex;

import fftlib.FftFactory;

// Ordinal lookup table for switches over FftFactory.Level.
public abstract class FftLevelSwitchMap {
    public static final int[] $SwitchMap$fftlib$FftFactory$Level = new int[FftFactory.Level.values().length];

    static {
        try {
            $SwitchMap$fftlib$FftFactory$Level[FftFactory.Level.Original.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$fftlib$FftFactory$Level[FftFactory.Level.Maximal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
