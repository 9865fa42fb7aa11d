// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// Hands impressions to the app's ImpressionDataListener: b delivers one. Reached only from the
// app's merged dispatchers.
package com.ironsource;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

public class e4_2 {
    public static void b(e4_2 dispatcher, ImpressionDataListener listener, ImpressionData data) {
        if (listener != null) {
            listener.onImpressionSuccess(data);
        }
    }
}
