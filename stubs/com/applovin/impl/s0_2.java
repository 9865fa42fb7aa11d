// Stand-in for an internal class of the AppLovin SDK (com.applovin, R8-named). The served
// applovin-sdk versions give these names to other classes, so that jar stays out of the build.
// When an analytics event happened; a is the listener the events go to (see r0_2).
package com.applovin.impl;

import java.io.IOException;

public class s0_2 {
    public interface a {
        void onLoadError(s0_2 eventTime, ic_2 loadInfo, pd_2 loadData, IOException error, boolean wasCanceled);

        void onEvent(s0_2 eventTime, Object data, long value);
    }
}
