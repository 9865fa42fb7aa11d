/*
 * Accumulates one request's query parameters, form fields and headers in three OkHttp builders.
 * The URL builder starts from the given URL, so that URL's existing query is kept. The encoded
 * flag picks the OkHttp call that takes the name and value as already percent-encoded instead of
 * encoding them itself.
 */
package app.codec;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;

/**
 * Collects the parts of one request that the parameter handlers add: query parameters on the URL,
 * form fields and headers.
 */
public final class RequestBuilder {
    public final HttpUrl.Builder urlBuilder;
    public final FormBody.Builder formBuilder = new FormBody.Builder();
    public final Headers.Builder headersBuilder = new Headers.Builder();

    public RequestBuilder(HttpUrl url) {
        this.urlBuilder = url.newBuilder();
    }

    public void addHeader(String name, String value) {
        headersBuilder.add(name, value);
    }

    public void addQueryParam(String name, String value, boolean encoded) {
        if (encoded) {
            urlBuilder.addEncodedQueryParameter(name, value);
        } else {
            urlBuilder.addQueryParameter(name, value);
        }
    }

    public void addFormField(String name, String value, boolean encoded) {
        if (encoded) {
            formBuilder.addEncoded(name, value);
        } else {
            formBuilder.add(name, value);
        }
    }
}
