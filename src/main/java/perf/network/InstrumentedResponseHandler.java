/*
 * Wraps an Apache ResponseHandler so the completion time, status code, and any content length and
 * type are written to the metric builder. The metric is built before the wrapped handler processes
 * the response.
 */
package perf.network;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class InstrumentedResponseHandler implements ResponseHandler {
    public final ResponseHandler handler;
    public final Timer timer;
    public final NetworkRequestMetricBuilder metrics;

    public InstrumentedResponseHandler(ResponseHandler responseHandler, Timer timer, NetworkRequestMetricBuilder metrics) {
        this.handler = responseHandler;
        this.timer = timer;
        this.metrics = metrics;
    }

    @Override // org.apache.http.client.ResponseHandler
    public final Object handleResponse(HttpResponse httpResponse) throws IOException {
        // Completion time is taken on entry, before the wrapped handler reads the body, so that
        // handler's own work is not counted.
        this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
        this.metrics.setHttpResponseCode(httpResponse.getStatusLine().getStatusCode());
        Long contentLength = NetworkRequestMetricBuilderUtil.getApacheHttpMessageContentLength(httpResponse);
        // A null length or type leaves that field unset and does not stop the build.
        if (contentLength != null) {
            this.metrics.setResponsePayloadBytes(contentLength.longValue());
        }
        String contentType = NetworkRequestMetricBuilderUtil.getApacheHttpResponseContentType(httpResponse);
        if (contentType != null) {
            this.metrics.setResponseContentType(contentType);
        }
        // Building before delegating means the metric is produced even if the wrapped handler
        // throws.
        this.metrics.build();
        return this.handler.handleResponse(httpResponse);
    }
}
