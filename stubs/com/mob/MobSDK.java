// Stand-in for MobSDK's MobSDK (com.mob), which the registry doesn't serve (it ships from its
// vendor's repository): holds the application context the Mob SDKs (ShareSDK) work in. The app
// gives it with init, which also starts the SDK's statistics tasks (the app's own copy,
// com.mob.commons.a); each runs only where the SDK's configuration turns it on.
package com.mob;

import android.content.Context;

import com.mob.commons.a.HeartbeatTask;
import com.mob.commons.a.TaskHandler;
import com.mob.commons.a.TimeRecordTask;

public class MobSDK {
    private static volatile Context context;

    private MobSDK() {
    }

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
        TaskHandler.getInstance().sendTask(0, HeartbeatTask.class, new Object[] {0, null}, TaskHandler.SEND_MODE_DROP);
        TaskHandler.getInstance().sendTask(0, TimeRecordTask.class, new Object[] {0, null}, TaskHandler.SEND_MODE_DROP);
    }

    /** Null until init has run. */
    public static Context getContext() {
        return context;
    }
}
