/*
 * Retrofit callback that reports the outcome of a sample-rate request to a
 * MetricPublisher.PublishCallback and, on success, pushes any returned rate into the core's
 * sampler.
 */
package com.belrorix.corekit.internal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.belrorix.corekit.metrics.MetricPublisher;
import com.belrorix.corekit.models.MetricSampleRate;

import java.io.IOException;

final class SampleRateCallback implements Callback {
  final SnapKitCore core;
  final MetricPublisher.PublishCallback callback;

  public SampleRateCallback(
      SnapKitCore core,
      MetricPublisher.PublishCallback callback) {
    this.core = core;
    this.callback = callback;
  }

  @Override
  public final void onFailure(Call call, Throwable t) {
    // Transport-level I/O failures count as network errors; any other throwable is wrapped as a
    // server error.
    if (t instanceof IOException) {
      this.callback.onNetworkError();
    } else {
      this.callback.onServerError(new Error(t));
    }
  }

  @Override
  public final void onResponse(Call call, Response res) {
    try {
      if (res.isSuccessful()) {
        // A successful response may carry an updated sample rate for metrics.
        MetricSampleRate sr = (MetricSampleRate) res.body();
        if (sr != null && sr.rate != null) {
          // For example, a body with rate 0.25 sets the sampler to 0.25; a null body or null rate
          // leaves the sampler unchanged but still reports success.
          SnapKitCore.getSampler(this.core).updateSampleRate(sr.rate.doubleValue());
        }
        this.callback.onSuccess();
        return;
      }
      this.callback.onServerError(new Error(res.errorBody().string()));
    } catch (IOException | NullPointerException ex) {
      this.callback.onServerError(new Error("response unsuccessful"));
    }
  }
}
