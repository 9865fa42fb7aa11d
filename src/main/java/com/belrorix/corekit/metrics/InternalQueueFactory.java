/*
 * Builds a BatchingMetricQueue that publishes through InternalContext with batch size 10 and calls
 * schedule() before returning it; a lifecycle argument of any other type fails the cast.
 */
package com.belrorix.corekit.metrics;

import com.belrorix.corekit.internal.InternalContext;

import java.util.concurrent.ScheduledExecutorService;

public abstract class InternalQueueFactory implements dagger.internal.Factory {
  public static MetricQueue create(
      InternalContext publisher,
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
