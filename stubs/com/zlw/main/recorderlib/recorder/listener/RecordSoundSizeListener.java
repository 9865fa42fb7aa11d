// Stand-in for ZlwAudioRecorder's sound size listener (com.zlw.main.recorderlib.recorder.listener),
// which Maven Central doesn't serve. Gets the loudness of each chunk in dB, on the main thread.
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordSoundSizeListener {
    void onSoundSize(int soundSize);
}
