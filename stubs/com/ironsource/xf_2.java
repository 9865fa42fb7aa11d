// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// The ironSource ads init step: d starts the IronSource stand-in with the request's app key and
// tells the listener (a missing key fails). Reached only from the app's merged dispatchers.
package com.ironsource;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;

public class xf_2 {
    private xf_2() {
    }

    public static void d(InitRequest request, Context context, InitListener listener) {
        String appKey = request.getAppKey();
        if (appKey == null || appKey.isEmpty()) {
            if (listener != null) {
                listener.onInitFailed(new IronSourceError(IronSourceError.ERROR_CODE_INVALID_KEY_VALUE,
                        "Init failed: missing app key"));
            }
            return;
        }
        IronSource.init(context, appKey);
        if (listener != null) {
            listener.onInitSuccess();
        }
    }
}
