/*
 * Event wrapper that carries a retry count; Gson serializes its two fields under the keys
 * retry_count and event.
 */
package com.belrorix.corekit.metrics;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public final class QueuedEvent {
  @SerializedName("retry_count")
  private int retryCount;
  @SerializedName("event")
  private Object event;

  public QueuedEvent(Object event, int retryCount) {
    this.retryCount = retryCount;
    this.event = event;
  }

  public final Object getEvent() {
    return this.event;
  }

  public final int getRetryCount() {
    return this.retryCount;
  }

  public final void incrementRetryCount() {
    this.retryCount++;
  }

  /**
   * Two wrappers are equal only when both the retry count and the event match, so the same event
   * at retry 0 and at retry 1 counts as distinct.
   */
  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof QueuedEvent)) return false;
    return Objects.equals(this.retryCount, ((QueuedEvent) other).retryCount)
        && Objects.equals(this.event, ((QueuedEvent) other).event);
  }
}
