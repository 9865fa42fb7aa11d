/*
 * Wraps an HttpURLConnection so it can be used in try-with-resources, where closing disconnects
 * it. It also turns a non-2xx response into readable text built from the URL, the status code and
 * the body of the error stream.
 */
package app.network;

import fetchlog.FetchLogger;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpConnection2 implements Closeable {
    public final HttpURLConnection connection;

    public HttpConnection2(HttpURLConnection httpURLConnection) {
        this.connection = httpURLConnection;
    }

    @Override
    public void close() {
        this.connection.disconnect();
    }

    // Returns null for a 2xx response, otherwise a description of the failure including the error body.
    public final String getErrorBody() {
        HttpURLConnection httpURLConnection = this.connection;
        boolean successful;
        try {
            // Integer division by 100 keeps only the status class, so 204 / 100 = 2 passes while
            // 304 / 100 = 3 fails. An IOException while reading the code also counts as a failure.
            successful = httpURLConnection.getResponseCode() / 100 == 2;
        }
        catch (IOException iOException) {
            successful = false;
        }
        if (successful) {
            return null;
        }
        try {
            // getResponseCode is called a second time here; if it throws an IOException, the outer
            // catch returns that exception's message instead.
            StringBuilder stringBuilder = new StringBuilder().append("Unable to fetch ").append(httpURLConnection.getURL()).append(". Failed with ").append(httpURLConnection.getResponseCode()).append("\n");
            InputStream errorStream = httpURLConnection.getErrorStream();
            // With no error stream, only the "Unable to fetch ... Failed with ..." line is
            // returned.
            if (errorStream == null) {
                return stringBuilder.toString();
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
            StringBuilder stringBuilder2 = new StringBuilder();
            try {
                String line;
                // readLine strips line terminators, so each line gets a '\n' added back.
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder2.append(line);
                    stringBuilder2.append('\n');
                }
            }
            catch (Throwable throwable) {
                // A read failure closes the reader and rethrows the original throwable. An error
                // from close is swallowed so it cannot hide the read failure, and an IOException
                // then reaches the outer catch.
                try {
                    bufferedReader.close();
                }
                catch (Exception exception) {
                    // ignored
                }
                throw throwable;
            }
            try {
                bufferedReader.close();
            }
            catch (Exception exception) {
                // ignored
            }
            return stringBuilder.append(stringBuilder2.toString()).toString();
        }
        catch (IOException iOException) {
            // The failure is logged, and its message, which may be null, becomes the result.
            FetchLogger.warning("get error failed ", iOException);
            return iOException.getMessage();
        }
    }
}
