package perf.network;

import com.google.firebase.perf.util.n_2;
import com.google.protobuf.o0_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import nd.e_2;
import o2.r_2;

import proto.b0_2;

/**
 * Wraps an HttpURLConnection and records method, timing, response code and content details on the
 * metrics object. equals, hashCode and toString go straight to the wrapped connection.
 */
public final class InstrumentedHttpConnection {
    public static final md.a logger = md.a.d();
    /**
     * -1 means not yet recorded. connectTime and responseTime are each set only once, on first
     * use, and kept afterwards.
     */
    public long connectTime = -1;
    public final HttpURLConnection connection;
    public final e_2 metrics;
    public long responseTime = -1;
    public final n_2 timer;

    public InstrumentedHttpConnection(HttpURLConnection httpURLConnection, n_2 timer, e_2 metrics) {
        this.connection = httpURLConnection;
        this.metrics = metrics;
        this.timer = timer;
        metrics.t(httpURLConnection.getURL().toString());
    }

    /**
     * Runs before every response read, so the start time and method are recorded even when
     * connect() was never called. The method falls back from the explicit request method to POST
     * when output is enabled, and otherwise to GET.
     */
    public final void recordRequestMethod() {
        if (this.connectTime == -1) {
            n_2 timer = this.timer;
            timer.e();
            long startTime = timer.b;
            this.connectTime = startTime;
            this.metrics.i(startTime);
        }
        HttpURLConnection httpURLConnection = this.connection;
        String requestMethod = httpURLConnection.getRequestMethod();
        if (requestMethod != null) {
            this.metrics.f(requestMethod);
            return;
        }
        if (httpURLConnection.getDoOutput()) {
            this.metrics.f("POST");
            return;
        }
        this.metrics.f("GET");
    }

    public final void connect() throws IOException {
        long connectTime;
        connectTime = this.connectTime;
        e_2 metrics = this.metrics;
        n_2 timer = this.timer;
        // The start time is set only if nothing set it before, so the earliest call wins.
        if (connectTime == -1) {
            timer.e();
            long startTime = timer.b;
            this.connectTime = startTime;
            metrics.i(startTime);
        }
        try {
            this.connection.connect();
        } catch (IOException e) {
            r_2.m(timer, metrics, metrics);
            throw e;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this.connection.equals(obj);
    }

    public final Object getContent() throws IOException {
        Object content;
        n_2 timer = this.timer;
        recordRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        // The response code is recorded before the content is read, so it is kept even when
        // getContent throws.
        int responseCode = httpURLConnection.getResponseCode();
        e_2 metrics = this.metrics;
        metrics.g(responseCode);
        try {
            content = httpURLConnection.getContent();
        } catch (IOException e) {
            r_2.m(timer, metrics, metrics);
            throw e;
        }
        // A stream is wrapped and left open for reading. Any other result is complete here, so its
        // length and elapsed time are recorded and d() is called at once.
        if (content instanceof InputStream) {
            metrics.j(httpURLConnection.getContentType());
            return new MeteredInputStream((InputStream) content, metrics, timer);
        }
        metrics.j(httpURLConnection.getContentType());
        metrics.k(httpURLConnection.getContentLength());
        metrics.o(timer.c());
        metrics.d();
        return content;
    }

    /**
     * Same flow as getContent, with the preferred content classes passed through.
     */
    public final Object getContentWithTypes(Class[] classes) throws IOException {
        Object content;
        n_2 timer = this.timer;
        recordRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        int responseCode = httpURLConnection.getResponseCode();
        e_2 metrics = this.metrics;
        metrics.g(responseCode);
        try {
            content = httpURLConnection.getContent(classes);
        } catch (IOException e) {
            r_2.m(timer, metrics, metrics);
            throw e;
        }
        if (content instanceof InputStream) {
            metrics.j(httpURLConnection.getContentType());
            return new MeteredInputStream((InputStream) content, metrics, timer);
        }
        metrics.j(httpURLConnection.getContentType());
        metrics.k(httpURLConnection.getContentLength());
        metrics.o(timer.c());
        metrics.d();
        return content;
    }

    /**
     * Never throws: a failed response-code read is only logged. A null error stream is returned as
     * it is, unwrapped.
     */
    public final InputStream getErrorStream() {
        HttpURLConnection httpURLConnection = this.connection;
        e_2 metrics = this.metrics;
        recordRequestMethod();
        try {
            metrics.g(httpURLConnection.getResponseCode());
        } catch (IOException unused) {
            logger.a("IOException thrown trying to obtain the response code");
        }
        InputStream errorStream = httpURLConnection.getErrorStream();
        return errorStream != null ? new MeteredInputStream(errorStream, metrics, this.timer) : errorStream;
    }

    public final InputStream getInputStream() throws IOException {
        InputStream inputStream;
        n_2 timer = this.timer;
        recordRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        int responseCode = httpURLConnection.getResponseCode();
        e_2 metrics = this.metrics;
        metrics.g(responseCode);
        // The content type is recorded before the stream is opened, so it is kept even if
        // getInputStream throws.
        metrics.j(httpURLConnection.getContentType());
        try {
            inputStream = httpURLConnection.getInputStream();
        } catch (IOException e) {
            r_2.m(timer, metrics, metrics);
            throw e;
        }
        return inputStream != null ? new MeteredInputStream(inputStream, metrics, timer) : inputStream;
    }

    /**
     * Does not call recordRequestMethod, so getting the body stream alone does not set the start
     * time.
     */
    public final OutputStream getOutputStream() throws IOException {
        OutputStream outputStream;
        n_2 timer = this.timer;
        e_2 metrics = this.metrics;
        try {
            outputStream = this.connection.getOutputStream();
        } catch (IOException e) {
            r_2.m(timer, metrics, metrics);
            throw e;
        }
        return outputStream != null ? new MeteredOutputStream(outputStream, metrics, timer) : outputStream;
    }

    public final int getResponseCode() throws IOException {
        int responseCode;
        recordRequestMethod();
        long responseTime = this.responseTime;
        n_2 timer = this.timer;
        e_2 metrics = this.metrics;
        // Only the first call to getResponseCode or getResponseMessage stores timer.c() as the
        // response time. Later calls leave it unchanged.
        if (responseTime == -1) {
            long duration = timer.c();
            this.responseTime = duration;
            o0_2 builder = metrics.j;
            builder.k();
            b0_2.E((b0_2) builder.c, duration);
        }
        try {
            responseCode = this.connection.getResponseCode();
            metrics.g(responseCode);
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
        n_2 timer = this.timer;
        e_2 metrics = this.metrics;
        if (responseTime == -1) {
            long duration = timer.c();
            this.responseTime = duration;
            o0_2 builder = metrics.j;
            builder.k();
            b0_2.E((b0_2) builder.c, duration);
        }
        try {
            responseMessage = this.connection.getResponseMessage();
            // The code is read after the message so that it is recorded here too.
            metrics.g(this.connection.getResponseCode());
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
