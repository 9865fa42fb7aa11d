// Stand-in for an internal class of the AppLovin SDK (com.applovin, R8-named). The served
// applovin-sdk versions give these names to other classes, so that jar stays out of the build.
// The analytics collector's steps that the app's merged classes run: V hands a load error to the
// listener, j an event with its data and value.
package com.applovin.impl;

import java.io.IOException;

public class r0_2 {
    private r0_2() {
    }

    public static void V(s0_2.a listener, ic_2 loadInfo, pd_2 loadData, IOException error,
            boolean wasCanceled, s0_2 eventTime) {
        listener.onLoadError(eventTime, loadInfo, loadData, error, wasCanceled);
    }

    public static void j(s0_2.a listener, Object data, long value, s0_2 eventTime) {
        listener.onEvent(eventTime, data, value);
    }
}
