package com.belrorix.corekit.internal;

import app.codec.p0_2;

import com.belrorix.corekit.metrics.MetricPublisher;
import com.belrorix.corekit.models.MetricSampleRate;

import java.io.IOException;

final class SampleRateCallback implements cm.f_2 {
  final SnapKitCore core;
  final MetricPublisher.PublishCallback callback;

  public SampleRateCallback(
      SnapKitCore core,
      MetricPublisher.PublishCallback callback) {
    this.core = core;
    this.callback = callback;
  }

  @Override
  public final void onFailure(cm.c_2 call, Throwable t) {
    // I/O failures are reported as network errors; any other throwable is wrapped and reported as
    // a server error.
    if (t instanceof IOException) {
      this.callback.onNetworkError();
    } else {
      this.callback.onServerError(new Error(t));
    }
  }

  @Override
  public final void onResponse(cm.c_2 call, p0_2 res) {
    try {
      if (res.a()) {
        // A successful response may carry an updated sample rate for metrics.
        MetricSampleRate sr = (MetricSampleRate) res.b;
        // A missing body or rate leaves the sampler's current rate as is, and success is still
        // reported.
        if (sr != null && sr.rate != null) {
          SnapKitCore.getSampler(this.core).updateSampleRate(sr.rate.doubleValue());
        }
        this.callback.onSuccess();
        return;
      }
      // If building this message throws IOException or NullPointerException, the catch below
      // reports a generic message instead.
      this.callback.onServerError(new Error(res.c.v()));
    } catch (IOException | NullPointerException ex) {
      this.callback.onServerError(new Error("response unsuccessful"));
    }
  }
}
