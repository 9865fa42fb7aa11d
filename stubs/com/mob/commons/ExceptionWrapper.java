// Stand-in for MobSDK's ExceptionWrapper (com.mob.commons), which the registry doesn't serve: told
// when the app goes to the background or comes back (see BaseFragment).
package com.mob.commons;

public abstract class ExceptionWrapper {
    /**
     * background: the app has just gone to the background (false: come to the foreground);
     * isLaunch: this is the first time it comes to the foreground; sessionDuration: how long, in ms,
     * the state that just ended lasted (0 at launch).
     */
    public abstract void onStateChanged(boolean background, boolean isLaunch, long sessionDuration);
}
