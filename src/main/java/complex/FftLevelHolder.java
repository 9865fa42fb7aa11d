/*
 * Holds an FftFactory.Level that is always Original.
 */
package complex;

import fftlib.FftFactory;

public final class FftLevelHolder {
    public final FftFactory.Level level = FftFactory.Level.Original;
}
