// Stand-in for ZlwAudioRecorder's data listener (com.zlw.main.recorderlib.recorder.listener),
// which Maven Central doesn't serve. Gets each chunk of PCM samples as it is recorded, on the
// recording thread.
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordDataListener {
    void onData(byte[] data);
}
