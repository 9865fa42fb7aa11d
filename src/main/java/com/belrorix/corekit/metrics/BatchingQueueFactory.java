/*
 * Builds a BatchingMetricQueue that publishes through the given MetricPublisherProvider with batch
 * size 10, starts it with schedule() and returns it; the lifecycle argument must be an
 * ActivityLifecycleObserver or the cast throws.
 */
package com.belrorix.corekit.metrics;

import com.belrorix.corekit.internal.MetricPublisherProvider;

import java.util.concurrent.ScheduledExecutorService;

public abstract class BatchingQueueFactory implements dagger.internal.Factory {
  public static BatchingMetricQueue create(
      MetricPublisherProvider publisher,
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
