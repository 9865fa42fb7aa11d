package text;

import util.ByteArrayBuffer;

/**
 * Writes subtitle cue groups into a track as samples: the track's format, the cue encoder, a
 * scratch buffer for one sample and the output the samples go to.
 */
public final class CueWriter {

    /** The subtitle format: timeOffset is added to each cue start (Long.MAX_VALUE when unset). */
    public static final class Format {
        public final long timeOffset;

        public Format(long timeOffset) {
            this.timeOffset = timeOffset;
        }
    }

    /** Where samples go: the bytes of one sample, then its time and flags. */
    public interface Output {
        void writeData(int length, int part, ByteArrayBuffer data);

        void commitSample(long timeUs, int flags, int size, int offset, Object cryptoData);
    }

    public Format format;
    public final Object encoder;
    public final ByteArrayBuffer scratch = new ByteArrayBuffer();
    public final Output output;

    public CueWriter(Object encoder, Output output) {
        this.encoder = encoder;
        this.output = output;
    }
}
