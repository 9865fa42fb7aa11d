/*
 * Wraps an HttpURLConnection so each step of a request feeds a NetworkRequestMetricBuilder timed
 * by one Timer. The start time is taken lazily by the first connect or response-side call. The
 * time to response initiation is taken once, by the first getResponseCode or getResponseMessage.
 * Body streams come back wrapped with the same builder and timer, and a non-stream getContent
 * result finishes and builds the metric at once. IOExceptions caught around connection calls pass
 * the timer and builder to r_2.m and are then rethrown, while getErrorStream only logs.
 */
package perf.network;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.network.InstrHttpInputStream;
import com.google.firebase.perf.network.InstrHttpOutputStream;
import o2.r_2;


public final class InstrumentedHttpConnection {
    public static final com.google.firebase.perf.logging.AndroidLogger logger = com.google.firebase.perf.logging.AndroidLogger.getInstance();
    /**
     * -1 until the start time is recorded; after that it holds the timer's micros from the reset
     * moment.
     */
    public long connectTime = -1;
    public final HttpURLConnection connection;
    public final NetworkRequestMetricBuilder metrics;
    /**
     * -1 until the time to response initiation is recorded; after that it holds microseconds from
     * timer.getDurationMicros.
     */
    public long responseTime = -1;
    public final Timer timer;

    public InstrumentedHttpConnection(HttpURLConnection httpURLConnection, Timer timer, NetworkRequestMetricBuilder metrics) {
        this.connection = httpURLConnection;
        this.metrics = metrics;
        this.timer = timer;
        // The URL is set at construction, so the metric has it before any request step runs.
        metrics.setUrl(httpURLConnection.getURL().toString());
    }

    /**
     * Starts the clock if no earlier call did, then records the method: the explicit request
     * method if set, else POST when doOutput is on, else GET.
     */
    public final void recordRequestMethod() {
        if (this.connectTime == -1) {
            Timer timer = this.timer;
            // The timer is reset at this point, so durations read later are measured from this
            // start.
            timer.reset();
            long startTime = timer.getMicros();
            this.connectTime = startTime;
            this.metrics.setRequestStartTimeMicros(startTime);
        }
        HttpURLConnection httpURLConnection = this.connection;
        String requestMethod = httpURLConnection.getRequestMethod();
        if (requestMethod != null) {
            this.metrics.setHttpMethod(requestMethod);
            return;
        }
        if (httpURLConnection.getDoOutput()) {
            this.metrics.setHttpMethod("POST");
            return;
        }
        this.metrics.setHttpMethod("GET");
    }

    public final void connect() throws IOException {
        long connectTime;
        connectTime = this.connectTime;
        NetworkRequestMetricBuilder metrics = this.metrics;
        Timer timer = this.timer;
        // Same lazy start as recordRequestMethod but without recording the method, so a second
        // connect keeps the first start time.
        if (connectTime == -1) {
            timer.reset();
            long startTime = timer.getMicros();
            this.connectTime = startTime;
            metrics.setRequestStartTimeMicros(startTime);
        }
        try {
            this.connection.connect();
        } catch (IOException e) {
            // The failure is recorded first, and the caller still receives the original
            // IOException.
            r_2.m(timer, metrics, metrics);
            throw e;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the wrapped connection against obj itself, not against obj's connection.
        return this.connection.equals(obj);
    }

    public final Object getContent() throws IOException {
        Object content;
        Timer timer = this.timer;
        recordRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        // An IOException from this call propagates directly, because only the getContent call sits
        // inside the try.
        int responseCode = httpURLConnection.getResponseCode();
        NetworkRequestMetricBuilder metrics = this.metrics;
        metrics.setHttpResponseCode(responseCode);
        try {
            content = httpURLConnection.getContent();
        } catch (IOException e) {
            r_2.m(timer, metrics, metrics);
            throw e;
        }
        // Stream results are handed on with the builder and timer and are not built here; other
        // objects finish the metric with type, length and completion time, then build it.
        if (content instanceof InputStream) {
            metrics.setResponseContentType(httpURLConnection.getContentType());
            return new InstrHttpInputStream((InputStream) content, metrics, timer);
        }
        metrics.setResponseContentType(httpURLConnection.getContentType());
        // getContentLength returns -1 when the length is unknown, and that value is recorded as it
        // is.
        metrics.setResponsePayloadBytes(httpURLConnection.getContentLength());
        metrics.setTimeToResponseCompletedMicros(timer.getDurationMicros());
        metrics.build();
        return content;
    }

    /**
     * Same flow as getContent, but passes the preferred classes to
     * HttpURLConnection.getContent(Class[]).
     */
    public final Object getContentWithTypes(Class[] classes) throws IOException {
        Object content;
        Timer timer = this.timer;
        recordRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        int responseCode = httpURLConnection.getResponseCode();
        NetworkRequestMetricBuilder metrics = this.metrics;
        metrics.setHttpResponseCode(responseCode);
        try {
            content = httpURLConnection.getContent(classes);
        } catch (IOException e) {
            r_2.m(timer, metrics, metrics);
            throw e;
        }
        if (content instanceof InputStream) {
            metrics.setResponseContentType(httpURLConnection.getContentType());
            return new InstrHttpInputStream((InputStream) content, metrics, timer);
        }
        metrics.setResponseContentType(httpURLConnection.getContentType());
        metrics.setResponsePayloadBytes(httpURLConnection.getContentLength());
        metrics.setTimeToResponseCompletedMicros(timer.getDurationMicros());
        metrics.build();
        return content;
    }

    public final InputStream getErrorStream() {
        HttpURLConnection httpURLConnection = this.connection;
        NetworkRequestMetricBuilder metrics = this.metrics;
        // Unlike the other response methods, a failure to read the code is only logged at debug
        // level, so the error stream is still returned.
        recordRequestMethod();
        try {
            metrics.setHttpResponseCode(httpURLConnection.getResponseCode());
        } catch (IOException unused) {
            logger.debug("IOException thrown trying to obtain the response code");
        }
        InputStream errorStream = httpURLConnection.getErrorStream();
        // A null error stream means there is no error body, and it is returned without wrapping.
        return errorStream != null ? new InstrHttpInputStream(errorStream, metrics, this.timer) : errorStream;
    }

    public final InputStream getInputStream() throws IOException {
        InputStream inputStream;
        Timer timer = this.timer;
        recordRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        int responseCode = httpURLConnection.getResponseCode();
        NetworkRequestMetricBuilder metrics = this.metrics;
        metrics.setHttpResponseCode(responseCode);
        // The content type is recorded before getInputStream runs, so it is kept even when the
        // stream call fails.
        metrics.setResponseContentType(httpURLConnection.getContentType());
        try {
            inputStream = httpURLConnection.getInputStream();
        } catch (IOException e) {
            r_2.m(timer, metrics, metrics);
            throw e;
        }
        return inputStream != null ? new InstrHttpInputStream(inputStream, metrics, timer) : inputStream;
    }

    /**
     * Does not start the clock or record the method; those happen on connect or on a response-side
     * call.
     */
    public final OutputStream getOutputStream() throws IOException {
        OutputStream outputStream;
        Timer timer = this.timer;
        NetworkRequestMetricBuilder metrics = this.metrics;
        try {
            outputStream = this.connection.getOutputStream();
        } catch (IOException e) {
            r_2.m(timer, metrics, metrics);
            throw e;
        }
        return outputStream != null ? new InstrHttpOutputStream(outputStream, metrics, timer) : outputStream;
    }

    public final int getResponseCode() throws IOException {
        int responseCode;
        recordRequestMethod();
        long responseTime = this.responseTime;
        Timer timer = this.timer;
        NetworkRequestMetricBuilder metrics = this.metrics;
        // Only the first of getResponseCode or getResponseMessage records this time. For example,
        // getResponseCode at 1200 µs followed by getResponseMessage at 1500 µs keeps 1200.
        if (responseTime == -1) {
            long duration = timer.getDurationMicros();
            this.responseTime = duration;
            metrics.setTimeToResponseInitiatedMicros(duration);
        }
        try {
            responseCode = this.connection.getResponseCode();
            metrics.setHttpResponseCode(responseCode);
        } catch (IOException e) {
            r_2.m(timer, metrics, metrics);
            throw e;
        }
        return responseCode;
    }

    public final String getResponseMessage() throws IOException {
        String responseMessage;
        recordRequestMethod();
        long responseTime = this.responseTime;
        Timer timer = this.timer;
        NetworkRequestMetricBuilder metrics = this.metrics;
        if (responseTime == -1) {
            long duration = timer.getDurationMicros();
            this.responseTime = duration;
            metrics.setTimeToResponseInitiatedMicros(duration);
        }
        try {
            responseMessage = this.connection.getResponseMessage();
            // The code is read again, so a caller that only asks for the message still fills the
            // response code.
            metrics.setHttpResponseCode(this.connection.getResponseCode());
        } catch (IOException e) {
            r_2.m(timer, metrics, metrics);
            throw e;
        }
        return responseMessage;
    }

    @Override
    public final int hashCode() {
        return this.connection.hashCode();
    }

    @Override
    public final String toString() {
        return this.connection.toString();
    }
}
