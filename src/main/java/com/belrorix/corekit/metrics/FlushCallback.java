package com.belrorix.corekit.metrics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Settles one flushed batch on the queue's executor. Sent events leave the in-flight set; after a
 * network error they go back to pending unchanged, after a server error with one more retry, and
 * an event past MAX_RETRIES is dropped. The queue is persisted after each outcome.
 */
final class FlushCallback implements MetricPublisher.PublishCallback {
  static final int MAX_RETRIES = 3;

  final BatchingMetricQueue queue;
  final ArrayList events;

  public FlushCallback(BatchingMetricQueue queue, ArrayList events) {
    this.queue = queue;
    this.events = events;
  }

  @Override
  public final void onSuccess() {
    BatchingMetricQueue.getExecutor(this.queue).execute(new Runnable() {
      @Override
      public void run() {
        BatchingMetricQueue.getSentEvents(queue).removeAll(events);
        BatchingMetricQueue.persist(queue);
      }
    });
  }

  @Override
  public final void onNetworkError() {
    BatchingMetricQueue.getExecutor(this.queue).execute(new Runnable() {
      @Override
      public void run() {
        BatchingMetricQueue.getSentEvents(queue).removeAll(events);
        BatchingMetricQueue.getPendingEvents(queue).addAll(events);
        BatchingMetricQueue.persist(queue);
      }
    });
  }

  @Override
  public final void onServerError(Error error) {
    BatchingMetricQueue.getExecutor(this.queue).execute(new Runnable() {
      @Override
      public void run() {
        BatchingMetricQueue.getSentEvents(queue).removeAll(events);
        LinkedHashSet pending = BatchingMetricQueue.getPendingEvents(queue);
        Iterator iter = events.iterator();
        while (iter.hasNext()) {
          QueuedEvent event = (QueuedEvent) iter.next();
          // Removed from the sent set above before its retry count (part of equals) changes.
          event.incrementRetryCount();
          if (event.getRetryCount() <= MAX_RETRIES) {
            pending.add(event);
          }
        }
        BatchingMetricQueue.persist(queue);
      }
    });
  }
}
