// Stand-in for ironSource LevelPlay's IronSourceThreadManager (com.ironsource.environment.thread),
// which the registry doesn't serve in the app's version. The two members are the bodies of its
// "run and signal" steps that the app's merged dispatchers call.
package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

public class IronSourceThreadManager {
    private IronSourceThreadManager() {
    }

    /** Runs the task, then releases whoever waits on the latch. */
    public static void b(Runnable task, CountDownLatch latch) {
        try {
            task.run();
        } finally {
            latch.countDown();
        }
    }

    /** Releases whoever waits on the latch. */
    public static void c(CountDownLatch latch) {
        latch.countDown();
    }
}
