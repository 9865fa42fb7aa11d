package com.belrorix.corekit.metrics;

import java.util.Objects;

public final class QueuedEvent {
  @ae.b_2("retry_count")
  private int retryCount;
  @ae.b_2("event")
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

  /**
   * This changes a field used by equals, so the wrapper stops being equal to an earlier copy.
   */
  public final void incrementRetryCount() {
    this.retryCount++;
  }

  /**
   * Equal only when both the retry count and the event match.
   */
  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof QueuedEvent)) return false;
    return Objects.equals(this.retryCount, ((QueuedEvent) other).retryCount)
        && Objects.equals(this.event, ((QueuedEvent) other).event);
  }
}
