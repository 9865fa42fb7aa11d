// Stand-in for Getui's PushService (com.igexin.sdk), which the registry doesn't serve: the push
// connection service the app declares (through its empty subclass). The stand-in has no push server
// to hold a connection to, so it binds nothing and stops when started.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
