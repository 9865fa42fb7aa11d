/*
 * Derives a WAV data chunk size, byte rate and block alignment from raw format values given to the
 * constructor.
 */
package app.audio.wav;

public final class WavHeader {
    public final int byteRate;
    public final short blockAlign;
    public final int dataSize;

    public WavHeader(int totalSize, int sampleRate, short channels, short bitsPerSample) {
        // the data chunk follows a 44-byte header
        this.dataSize = totalSize - 44;
        // For example, 44100 Hz, 16 bits and 2 channels give 176400 bytes per second, and a block
        // alignment of 4 bytes.
        this.byteRate = sampleRate * bitsPerSample / 8 * channels;
        this.blockAlign = (short) (channels * bitsPerSample / 8);
    }
}
