// Stand-in for ZlwAudioRecorder's state listener (com.zlw.main.recorderlib.recorder.listener),
// which Maven Central doesn't serve. Called on the main thread.
package com.zlw.main.recorderlib.recorder.listener;

import com.zlw.main.recorderlib.recorder.RecordHelper$RecordState;

public interface RecordStateListener {
    void onStateChange(RecordHelper$RecordState state);

    void onError(String error);
}
