// Stand-in for Snap Kit, renamed to the com.belrorix namespace (Creative Kit's SnapCreative, com.belrorix.creativekit),
// which no registry serves under that name: hands out the send API and the media factory. The
// first getApi starts the kit's core, as the kit does on first use: the app's own copy of it
// (com.belrorix.corekit, src/main/java): the activity observer, the operational metrics queue
// (through the core, one event a batch) and the analytics queue, which post to the app's server.
package com.belrorix.creativekit;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrorix.corekit.config.ClientConfig;
import com.belrorix.corekit.internal.ClientDependencies;
import com.belrorix.corekit.internal.InternalFactory;
import com.belrorix.corekit.internal.SessionStore;
import com.belrorix.corekit.internal.SnapKitCore;
import com.belrorix.corekit.metrics.ActivityLifecycleObserver;
import com.belrorix.corekit.metrics.ActivityObserverFactory;
import com.belrorix.corekit.metrics.ImmediateQueueFactory;
import com.belrorix.corekit.metrics.MetricQueueFactory;
import com.belrorix.corekit.metrics.MetricsClient;
import com.belrorix.corekit.metrics.PersistentEventQueue;
import com.belrorix.corekit.metrics.PersistentQueueFactory;
import com.belrorix.creativekit.api.SnapCreativeKitApi;
import com.belrorix.creativekit.media.SnapMediaFactory;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import annotation.JsonKeyNaming;
import network.ApiFactory;

public class SnapCreative {
    private static SnapCreativeKitApi api;

    private SnapCreative() {
    }

    public static synchronized SnapCreativeKitApi getApi(Context context) {
        if (api == null) {
            Context app = context.getApplicationContext();
            ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
            ActivityLifecycleObserver observer = ActivityObserverFactory.create(app, executor);
            SharedPreferences prefs = app.getSharedPreferences("snap_kit", Context.MODE_PRIVATE);
            MetricsClient client = ApiFactory.getInstance().create(MetricsClient.class);
            ClientDependencies dependencies = new ClientDependencies(client, JsonKeyNaming.gson());
            ClientConfig config = new ClientConfig(app.getPackageName());
            SnapKitCore core = InternalFactory.create(config, prefs, new SessionStore(), null, dependencies);
            PersistentEventQueue analytics =
                    PersistentQueueFactory.create(prefs, client, dependencies, config.getClientId());
            api = new SnapCreativeKitApi(ImmediateQueueFactory.create(core, executor, observer),
                    MetricQueueFactory.create(analytics, executor, observer));
        }
        return api;
    }

    public static SnapMediaFactory getMediaFactory(Context context) {
        return new SnapMediaFactory();
    }
}
