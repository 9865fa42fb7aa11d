// Stand-in for MobSDK's DataReporter (com.mob.commons), which the registry doesn't serve. The Mob
// statistics server can't be had, so each report goes to the SDK's log (MobLog) instead.
package com.mob.commons;

import com.mob.tools.MobLog;

import java.util.HashMap;

public class DataReporter {
    private static final DataReporter INSTANCE = new DataReporter();

    private DataReporter() {
    }

    public static DataReporter getInstance() {
        return INSTANCE;
    }

    public void report(long time, HashMap<String, Object> data) {
        MobLog.getInstance().d("report at " + time + ": " + data);
    }

    /** A task run again and again at an interval (see the app's com.mob.commons.a.TaskHandler). */
    public abstract static class RepeatingTask implements Runnable {
        public boolean started;
    }
}
