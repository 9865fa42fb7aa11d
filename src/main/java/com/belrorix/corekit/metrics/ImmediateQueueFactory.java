/*
 * Builds a BatchingMetricQueue that publishes through the SnapKitCore with a batch size of 1,
 * starts it with schedule() and returns it; the lifecycle object is cast to
 * ActivityLifecycleObserver.
 */
package com.belrorix.corekit.metrics;

import com.belrorix.corekit.internal.SnapKitCore;

import java.util.concurrent.ScheduledExecutorService;

public abstract class ImmediateQueueFactory implements dagger.internal.Factory {
  public static MetricQueue create(
      SnapKitCore publisher,
      ScheduledExecutorService executor,
      Object lifecycle) {
    ActivityLifecycleObserver observer = (ActivityLifecycleObserver) lifecycle;
    BatchingMetricQueue queue = new BatchingMetricQueue(publisher, executor, observer, 1);
    queue.schedule();
    return queue;
  }

  @Override
  public abstract Object get();
}
