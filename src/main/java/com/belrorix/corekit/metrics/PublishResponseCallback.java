package com.belrorix.corekit.metrics;

import app.codec.p0_2;

import java.io.IOException;

final class PublishResponseCallback implements cm.f_2 {
  final MetricPublisher.PublishCallback callback;

  @Override
  public final void onFailure(cm.c_2 call, Throwable t) {
    // Same split as SampleRateCallback: I/O failures are network errors, and anything else is
    // wrapped as a server error.
    if (t instanceof IOException) {
      this.callback.onNetworkError();
    } else {
      this.callback.onServerError(new Error(t));
    }
  }

  @Override
  public final void onResponse(cm.c_2 call, p0_2 res) {
    if (res.a()) {
      this.callback.onSuccess();
    } else {
      // If reading the error throws IOException or NullPointerException, a generic message is
      // reported instead, so the callback still gets an error.
      try {
        this.callback.onServerError(new Error(res.c.v()));
      } catch (IOException | NullPointerException ex) {
        this.callback.onServerError(new Error("response unsuccessful"));
      }
    }
  }

  public PublishResponseCallback(MetricPublisher.PublishCallback callback) {
    this.callback = callback;
  }
}
