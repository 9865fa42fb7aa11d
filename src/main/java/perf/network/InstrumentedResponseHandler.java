package perf.network;

import com.google.firebase.perf.util.n_2;

import java.io.IOException;

import nd.e_2;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class InstrumentedResponseHandler implements ResponseHandler {
    public final ResponseHandler handler;
    public final n_2 timer;
    public final e_2 metrics;

    public InstrumentedResponseHandler(ResponseHandler responseHandler, n_2 timer, e_2 metrics) {
        this.handler = responseHandler;
        this.timer = timer;
        this.metrics = metrics;
    }

    /**
     * Metrics are completed before the wrapped handler runs. The elapsed time therefore leaves out
     * handler work, and a throwing handler cannot stop the record. Length and type are set only
     * when the response has them.
     */
    @Override // org.apache.http.client.ResponseHandler
    public final Object handleResponse(HttpResponse httpResponse) throws IOException {
        this.metrics.o(this.timer.c());
        this.metrics.g(httpResponse.getStatusLine().getStatusCode());
        Long contentLength = ExceptionWrapper.getContentLength(httpResponse);
        if (contentLength != null) {
            this.metrics.k(contentLength.longValue());
        }
        String contentType = ExceptionWrapper.getContentType(httpResponse);
        if (contentType != null) {
            this.metrics.j(contentType);
        }
        this.metrics.d();
        return this.handler.handleResponse(httpResponse);
    }
}
