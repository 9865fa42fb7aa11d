package perf.network;

import app.http.headers.c0_2;
import app.http.headers.k_2;
import app.http.headers.l_2;
import app.http.headers.n0_2;
import app.http.headers.s0_2;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.util.n_2;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import nd.e_2;
import o2.r_2;

/**
 * Records into a new metrics object for each instance, then always forwards the result to the
 * wrapped callback.
 */
public final class InstrumentedCallback implements l_2 {
    public final l_2 callback;
    public final e_2 metrics;
    public final long startTime;
    public final n_2 timer;

    public InstrumentedCallback(l_2 callback, sd.f_2 transport, n_2 timer, long startTime) {
        this.callback = callback;
        this.metrics = new e_2(transport);
        this.startTime = startTime;
        this.timer = timer;
    }

    @Override
    public final void onFailure(k_2 call, IOException iOException) {
        n0_2 request = ((fl.h_2) call).c;
        e_2 metrics = this.metrics;
        if (request != null) {
            c0_2 url = request.a;
            if (url != null) {
                // A URL that java.net.URL rejects becomes an unchecked exception, and the wrapped
                // onFailure is then never called.
                try {
                    metrics.t(new URL(url.i).toString());
                } catch (MalformedURLException e) {
                    throw new RuntimeException(e);
                }
            }
            String method = request.b;
            if (method != null) {
                metrics.f(method);
            }
        }
        // The start time given at construction is used, not the moment of failure.
        metrics.i(this.startTime);
        r_2.m(this.timer, metrics, metrics);
        this.callback.onFailure(call, iOException);
    }

    @Override
    public final void onResponse(k_2 call, s0_2 response) {
        FirebasePerfOkHttpClient.a(response, this.metrics, this.startTime, this.timer.c());
        this.callback.onResponse(call, response);
    }
}
