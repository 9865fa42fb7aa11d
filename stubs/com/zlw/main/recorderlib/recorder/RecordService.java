// Stand-in for ZlwAudioRecorder's RecordService (com.zlw.main.recorderlib.recorder), which Maven
// Central doesn't serve. Started with extra "action_type" 1 (record to the file in extra "path")
// or 2 (stop); b is the config the next recording uses. Needs a <service> entry in the manifest.
package com.zlw.main.recorderlib.recorder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class RecordService extends Service {
    public static RecordConfig b = new RecordConfig();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            switch (intent.getIntExtra("action_type", 0)) {
                case 1:
                    c_2.a().start(intent.getStringExtra("path"), b);
                    break;
                case 2:
                    c_2.a().stop();
                    stopSelf();
                    break;
                default:
                    break;
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
