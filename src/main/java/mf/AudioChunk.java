/*
 * One queued audio buffer, with last marking the stream's final chunk.
 */
package mf;

public final class AudioChunk {
    public final byte[] data;
    public final boolean last;

    public AudioChunk(boolean last, byte[] data) {
        this.data = data;
        this.last = last;
    }
}
