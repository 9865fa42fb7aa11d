/*
 * Creates and schedules a BatchingMetricQueue with batch size 10 whose publisher is the
 * PersistentEventQueue, registering it with the ActivityLifecycleObserver passed as lifecycle.
 */
package com.belrorix.corekit.metrics;

import java.util.concurrent.ScheduledExecutorService;

public abstract class MetricQueueFactory implements dagger.internal.Factory {
  public static MetricQueue create(
      PersistentEventQueue publisher,
      ScheduledExecutorService executor,
      Object lifecycle) {
    ActivityLifecycleObserver observer = (ActivityLifecycleObserver) lifecycle;
    BatchingMetricQueue queue = new BatchingMetricQueue(publisher, executor, observer, 10);
    queue.schedule();
    return queue;
  }

  @Override
  public abstract Object get();
}
