package o2;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;
import com.google.firebase.perf.util.Timer;

/**
 * The closing step the perf/network instrumentation shares when a request fails: stamps the
 * response-completed time, logs the error on the metric and builds it.
 */
public final class r_2 {

    private r_2() {
    }

    public static void m(Timer timer, NetworkRequestMetricBuilder metrics, NetworkRequestMetricBuilder builder) {
        metrics.setTimeToResponseCompletedMicros(timer.getDurationMicros());
        NetworkRequestMetricBuilderUtil.logError(builder);
        builder.build();
    }
}
