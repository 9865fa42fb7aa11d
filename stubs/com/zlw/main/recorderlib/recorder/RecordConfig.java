// Stand-in for ZlwAudioRecorder's RecordConfig (com.zlw.main.recorderlib.recorder), which Maven
// Central doesn't serve: how the next recording is made (mono).
package com.zlw.main.recorderlib.recorder;

import android.media.AudioFormat;
import android.media.MediaRecorder;

public class RecordConfig {
    public static final int SOURCE_MIC = MediaRecorder.AudioSource.MIC;

    int sampleRate = 16000;
    int encodingConfig = AudioFormat.ENCODING_PCM_16BIT;
    int source = SOURCE_MIC;
    private RecordFormat format = RecordFormat.MP3;
    private String recordDir;

    public RecordConfig setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public RecordConfig setFormat(RecordFormat format) {
        this.format = format;
        return this;
    }

    public RecordFormat getFormat() {
        return format;
    }

    /** An AudioFormat.ENCODING_PCM_* constant. */
    public RecordConfig setEncodingConfig(int encodingConfig) {
        this.encodingConfig = encodingConfig;
        return this;
    }

    public RecordConfig setRecordDir(String recordDir) {
        this.recordDir = recordDir;
        return this;
    }

    public String getRecordDir() {
        return recordDir;
    }

    /** A MediaRecorder.AudioSource constant. */
    public RecordConfig setSource(int source) {
        this.source = source;
        return this;
    }

    /**
     * The file type asked for. The framework has no MP3 encoder, so the stand-in writes every
     * recording as WAV (PCM in a RIFF container, which players recognise by its content).
     */
    public enum RecordFormat {
        MP3(".mp3");

        private final String extension;

        RecordFormat(String extension) {
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }
    }
}
