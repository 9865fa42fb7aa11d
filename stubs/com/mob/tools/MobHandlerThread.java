// Stand-in for MobSDK's MobHandlerThread (com.mob.tools), which the registry doesn't serve: a
// handler on a thread of its own.
package com.mob.tools;

import android.os.Handler;
import android.os.HandlerThread;

public class MobHandlerThread {
    private MobHandlerThread() {
    }

    /** A new thread, named name (or "MobHandlerThread" when null), whose messages go to callback. */
    public static Handler newHandler(String name, Handler.Callback callback) {
        HandlerThread thread = new HandlerThread(name != null ? name : "MobHandlerThread");
        thread.start();
        return new Handler(thread.getLooper(), callback);
    }
}
