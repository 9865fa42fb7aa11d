/*
 * Receives the outcome of a Call, either as a Retrofit Response or as a Throwable.
 */
package app.codec;

import retrofit2.Response;

public interface Callback {
    void onResponse(Call call, Response response);

    void onFailure(Call call, Throwable t);
}
