// Stand-in for Snap Kit, renamed to the com.belrorix namespace (Creative Kit's SnapCreativeKitApi,
// com.belrorix.creativekit.api), which no registry serves under that name. A plain stand-in of a
// share service that can't be had (there is no Snapchat app here): sending reports, after a post on
// the main looper, success to the callback, or a failure when the content's photo is gone. Each
// send is counted on the kit's operational metrics queue and its outcome on the analytics queue.
package com.belrorix.creativekit.api;

import android.os.Handler;
import android.os.Looper;

import com.belrorix.corekit.metrics.MetricQueue;
import com.belrorix.creativekit.models.SnapContent;

import java.util.LinkedHashMap;
import java.util.Map;

public class SnapCreativeKitApi {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final MetricQueue operationalMetrics;
    private final MetricQueue analytics;

    public SnapCreativeKitApi(MetricQueue operationalMetrics, MetricQueue analytics) {
        this.operationalMetrics = operationalMetrics;
        this.analytics = analytics;
    }

    public void sendWithCompletionHandler(final SnapContent content,
            final SnapCreativeKitCompletionCallback callback) {
        operationalMetrics.push(event("creative_kit_send"));
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                boolean gone = content.getMediaFile() != null && !content.getMediaFile().isFile();
                analytics.push(event(gone ? "creative_kit_send_failed" : "creative_kit_send_success"));
                if (callback == null) {
                    return;
                }
                if (gone) {
                    callback.onSendFailed(SnapCreativeKitSendError.MEDIA_NOT_FOUND);
                } else {
                    callback.onSendSuccess();
                }
            }
        });
    }

    private static Map<String, Object> event(String name) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("name", name);
        event.put("timestamp", System.currentTimeMillis());
        return event;
    }
}
