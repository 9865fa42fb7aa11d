// Stand-in for MobSDK's NetworkHelper (com.mob.tools.network), which the registry doesn't serve:
// its request time-outs.
package com.mob.tools.network;

public class NetworkHelper {
    private NetworkHelper() {
    }

    public static class NetworkTimeOut {
        /** Milliseconds. */
        public int readTimout;
        /** Milliseconds. */
        public int connectionTimeout;
    }
}
