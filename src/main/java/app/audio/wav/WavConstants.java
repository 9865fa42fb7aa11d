/*
 * Holds one shared int constant, which a static initializer sets to 0.
 */
package app.audio.wav;

public abstract class WavConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
