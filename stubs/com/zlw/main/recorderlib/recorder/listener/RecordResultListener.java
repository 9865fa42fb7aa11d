// Stand-in for ZlwAudioRecorder's result listener (com.zlw.main.recorderlib.recorder.listener),
// which Maven Central doesn't serve. Gets the finished recording, on the main thread.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    void onResult(File result);
}
