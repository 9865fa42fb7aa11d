package perf.network;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fills a network metric from a finished OkHttp exchange and sends it: URL, method, payload sizes,
 * response code and content type, and the two times the caller measured.
 */
public final class OkHttpNetworkMetric {

    private OkHttpNetworkMetric() {
    }

    public static void send(Response response, NetworkRequestMetricBuilder metrics, long requestStartTimeMicros, long timeToResponseCompletedMicros) {
        Request request = response.request();
        metrics.setUrl(request.url().url().toString());
        metrics.setHttpMethod(request.method());
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            try {
                long requestLength = requestBody.contentLength();
                if (requestLength != -1) {
                    metrics.setRequestPayloadBytes(requestLength);
                }
            } catch (IOException e) {
                // The request size is unknown; the rest of the metric is still sent.
            }
        }
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            long responseLength = responseBody.contentLength();
            if (responseLength != -1) {
                metrics.setResponsePayloadBytes(responseLength);
            }
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                metrics.setResponseContentType(contentType.toString());
            }
        }
        metrics.setHttpResponseCode(response.code());
        metrics.setRequestStartTimeMicros(requestStartTimeMicros);
        metrics.setTimeToResponseCompletedMicros(timeToResponseCompletedMicros);
        metrics.build();
    }
}
