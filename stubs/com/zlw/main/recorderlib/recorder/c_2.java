// Stand-in for ZlwAudioRecorder's RecordHelper (com.zlw.main.recorderlib.recorder), which Maven
// Central doesn't serve, under the R8 name the app's code uses. a() is the one instance; a_4 is
// the state; b, c, d, e are the state, data, result and sound size listeners. Records through
// the framework's AudioRecord on its own thread and writes the samples to a WAV file.
package com.zlw.main.recorderlib.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.zlw.main.recorderlib.recorder.listener.RecordDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * Records mono PCM from AudioRecord on a thread of its own into the file behind a 44-byte
 * placeholder, which is rewritten as a WAV header once stop sets the flag. The finish result and
 * any later failure reach the listeners through a main-thread Handler, but the data listener runs
 * on the recording thread, and the RECORDING change and early failures fire on the thread that
 * called start. Unlike the library, it never encodes MP3, whatever format the config asks for, and
 * it has no pause or resume.
 */
public final class c_2 {
    private static c_2 instance;

    public volatile RecordHelper$RecordState a_4 = RecordHelper$RecordState.IDLE;
    public RecordStateListener b;
    public RecordDataListener c;
    public RecordResultListener d;
    public RecordSoundSizeListener e;

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean stopRequested;

    public static synchronized c_2 a() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    void start(String path, RecordConfig config) {
        if (a_4 == RecordHelper$RecordState.RECORDING) {
            return;
        }
        if (path == null || path.isEmpty()) {
            fail("No file to record to");
            return;
        }
        int channel = AudioFormat.CHANNEL_IN_MONO;
        int bufferSize = AudioRecord.getMinBufferSize(config.sampleRate, channel, config.encodingConfig);
        if (bufferSize <= 0) {
            fail("Unsupported recording parameters");
            return;
        }
        final AudioRecord record;
        try {
            record = new AudioRecord(config.source, config.sampleRate, channel, config.encodingConfig, bufferSize);
        } catch (IllegalArgumentException | SecurityException ex) {
            fail("Cannot open the microphone: " + ex.getMessage());
            return;
        }
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            fail("Cannot open the microphone");
            return;
        }
        stopRequested = false;
        setState(RecordHelper$RecordState.RECORDING);
        final File file = new File(path);
        final int sampleRate = config.sampleRate;
        final int bytesPerSample = config.encodingConfig == AudioFormat.ENCODING_PCM_8BIT ? 1 : 2;
        final int size = bufferSize;
        new Thread(new Runnable() {
            @Override
            public void run() {
                record(record, size, file, sampleRate, bytesPerSample);
            }
        }, "RecordHelper").start();
    }

    void stop() {
        stopRequested = true;
    }

    private void record(AudioRecord record, int bufferSize, final File file, int sampleRate, int bytesPerSample) {
        try {
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            long total = 0;
            try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(0);
                out.write(new byte[44]);
                record.startRecording();
                long started = SystemClock.elapsedRealtime();
                byte[] buffer = new byte[bufferSize];
                while (!stopRequested) {
                    int read = record.read(buffer, 0, buffer.length);
                    if (read < 0) {
                        throw new IOException("AudioRecord.read returned " + read);
                    }
                    if (read > 0) {
                        byte[] chunk = Arrays.copyOf(buffer, read);
                        out.write(chunk);
                        total += read;
                        RecordDataListener dataListener = c;
                        if (dataListener != null) {
                            dataListener.onData(chunk);
                        }
                        final int level = soundSize(chunk, bytesPerSample);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                RecordSoundSizeListener listener = e;
                                if (listener != null) {
                                    listener.onSoundSize(level);
                                }
                            }
                        });
                    }
                    // A source that answers at once (no microphone) is read at the pace of real time.
                    long ahead = total * 1000 / ((long) sampleRate * bytesPerSample) - (SystemClock.elapsedRealtime() - started);
                    if (ahead > 0 || read == 0) {
                        Thread.sleep(Math.max(ahead, 10));
                    }
                }
                record.stop();
                writeWavHeader(out, total, sampleRate, bytesPerSample);
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    setState(RecordHelper$RecordState.FINISH);
                    RecordResultListener listener = d;
                    if (listener != null) {
                        listener.onResult(file);
                    }
                }
            });
        } catch (IOException | IllegalStateException | InterruptedException ex) {
            final String message = "Recording failed: " + ex.getMessage();
            main.post(new Runnable() {
                @Override
                public void run() {
                    fail(message);
                }
            });
        } finally {
            record.release();
        }
    }

    private void fail(String message) {
        setState(RecordHelper$RecordState.IDLE);
        RecordStateListener listener = b;
        if (listener != null) {
            listener.onError(message);
        }
    }

    private void setState(RecordHelper$RecordState state) {
        a_4 = state;
        RecordStateListener listener = b;
        if (listener != null) {
            listener.onStateChange(state);
        }
    }

    /** Loudness of a chunk in dB (0 for silence). */
    private static int soundSize(byte[] chunk, int bytesPerSample) {
        double sum = 0;
        int samples = chunk.length / bytesPerSample;
        for (int i = 0; i < samples; i++) {
            int sample = bytesPerSample == 2
                    ? (short) ((chunk[2 * i] & 0xFF) | (chunk[2 * i + 1] << 8))
                    : ((chunk[i] & 0xFF) - 128) << 8;
            sum += (double) sample * sample;
        }
        double rms = samples == 0 ? 0 : Math.sqrt(sum / samples);
        return rms < 1 ? 0 : (int) (20 * Math.log10(rms));
    }

    private static void writeWavHeader(RandomAccessFile out, long dataLength, int sampleRate, int bytesPerSample)
            throws IOException {
        byte[] header = new byte[44];
        writeText(header, 0, "RIFF");
        writeInt(header, 4, (int) (dataLength + 36));
        writeText(header, 8, "WAVE");
        writeText(header, 12, "fmt ");
        writeInt(header, 16, 16);
        writeShort(header, 20, 1);
        writeShort(header, 22, 1);
        writeInt(header, 24, sampleRate);
        writeInt(header, 28, sampleRate * bytesPerSample);
        writeShort(header, 32, bytesPerSample);
        writeShort(header, 34, bytesPerSample * 8);
        writeText(header, 36, "data");
        writeInt(header, 40, (int) dataLength);
        out.seek(0);
        out.write(header);
    }

    private static void writeText(byte[] target, int offset, String text) {
        for (int i = 0; i < text.length(); i++) {
            target[offset + i] = (byte) text.charAt(i);
        }
    }

    private static void writeInt(byte[] target, int offset, int value) {
        for (int i = 0; i < 4; i++) {
            target[offset + i] = (byte) (value >> (8 * i));
        }
    }

    private static void writeShort(byte[] target, int offset, int value) {
        target[offset] = (byte) value;
        target[offset + 1] = (byte) (value >> 8);
    }
}
