/*
 * Retrofit callback that turns a metrics POST result into PublishCallback calls: success on a 2xx
 * response, a network error on I/O failure, and a server error otherwise.
 */
package com.belrorix.corekit.metrics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

final class PublishResponseCallback implements Callback {
  final MetricPublisher.PublishCallback callback;

  @Override
  public final void onFailure(Call call, Throwable t) {
    if (t instanceof IOException) {
      this.callback.onNetworkError();
    } else {
      this.callback.onServerError(new Error(t));
    }
  }

  @Override
  public final void onResponse(Call call, Response res) {
    if (res.isSuccessful()) {
      this.callback.onSuccess();
    } else {
      try {
        this.callback.onServerError(new Error(res.errorBody().string()));
      } catch (IOException | NullPointerException ex) {
        this.callback.onServerError(new Error("response unsuccessful"));
      }
    }
  }

  public PublishResponseCallback(MetricPublisher.PublishCallback callback) {
    this.callback = callback;
  }
}
