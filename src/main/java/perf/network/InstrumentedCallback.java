/*
 * Wraps an OkHttp Callback so each finished call is recorded as a network metric before the
 * wrapped callback runs. On failure it copies the request URL and method into the builder, sets
 * the start time, and passes the timer and builder to r_2.m. On a response it hands the response,
 * builder, start time and elapsed micros to OkHttpNetworkMetric.send.
 */
package perf.network;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import o2.r_2;

public final class InstrumentedCallback implements Callback {
    public final Callback callback;
    public final NetworkRequestMetricBuilder metrics;
    public final long startTime;
    public final Timer timer;

    public InstrumentedCallback(Callback callback, com.google.firebase.perf.transport.TransportManager transport, Timer timer, long startTime) {
        this.callback = callback;
        this.metrics = NetworkRequestMetricBuilder.builder(transport);
        this.startTime = startTime;
        this.timer = timer;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        Request request = call.request();
        NetworkRequestMetricBuilder metrics = this.metrics;
        // A null request, URL or method just leaves that metric field unset.
        if (request != null) {
            HttpUrl url = request.url();
            if (url != null) {
                try {
                    // Parsing through java.net.URL means a URL it rejects ends in a
                    // RuntimeException, thrown before the wrapped onFailure runs.
                    metrics.setUrl(new URL(url.toString()).toString());
                } catch (MalformedURLException e) {
                    throw new RuntimeException(e);
                }
            }
            String method = request.method();
            if (method != null) {
                metrics.setHttpMethod(method);
            }
        }
        metrics.setRequestStartTimeMicros(this.startTime);
        r_2.m(this.timer, metrics, metrics);
        this.callback.onFailure(call, iOException);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // The metric is sent before delegating, so it is recorded even if the wrapped onResponse
        // throws.
        OkHttpNetworkMetric.send(response, this.metrics, this.startTime, this.timer.getDurationMicros());
        this.callback.onResponse(call, response);
    }
}
