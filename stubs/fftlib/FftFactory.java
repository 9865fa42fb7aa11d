// Stand-in for ZlwAudioRecorder's FftFactory (package fftlib), which Maven Central doesn't serve:
// only its Level enum is named by the app (the resolution of the spectrum the recorder reports).
package fftlib;

public class FftFactory {

    /** Original keeps every frequency bin; Maximal keeps only the strongest ones. */
    public enum Level {
        Original, Maximal
    }
}
