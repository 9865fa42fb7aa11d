package com.belrorix.corekit.metrics;

import java.util.List;

/**
 * Sends a batch of events to the server and keeps unsent events across restarts.
 */
public interface MetricPublisher {
  /** Outcome of one publishMetrics call. */
  interface PublishCallback {
    void onSuccess();

    void onNetworkError();

    void onServerError(Error error);
  }

  void publishMetrics(List events, PublishCallback callback);

  /** Stores the queued events (QueuedEvent), replacing what was stored before. */
  void persistMetrics(List events);

  /** The events stored by the last persistMetrics, oldest first; empty when none. */
  List getPersistedEvents();
}
