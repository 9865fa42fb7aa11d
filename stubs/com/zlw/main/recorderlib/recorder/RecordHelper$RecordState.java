// Stand-in for ZlwAudioRecorder's RecordHelper.RecordState (com.zlw.main.recorderlib.recorder),
// which Maven Central doesn't serve, under the name the app's code imports it by.
package com.zlw.main.recorderlib.recorder;

public enum RecordHelper$RecordState {
    IDLE, RECORDING, FINISH
}
