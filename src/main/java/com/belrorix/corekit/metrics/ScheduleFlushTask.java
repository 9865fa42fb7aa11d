package com.belrorix.corekit.metrics;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Run once when a queue starts: events persisted by an earlier run become pending again, and a
 * flush is scheduled for them.
 */
final class ScheduleFlushTask implements Runnable {
  /** Seconds a partial batch waits before it is flushed. */
  static final long FLUSH_DELAY_SECONDS = 30;

  final BatchingMetricQueue queue;

  public ScheduleFlushTask(BatchingMetricQueue queue) {
    this.queue = queue;
  }

  @Override
  public final void run() {
    List persisted = BatchingMetricQueue.getPublisher(this.queue).getPersistedEvents();
    LinkedHashSet pending = BatchingMetricQueue.getPendingEvents(this.queue);
    pending.addAll(persisted);
    if (!pending.isEmpty()) {
      scheduleFlush(this.queue);
    }
  }

  /** Schedules one delayed flush unless one is already waiting. */
  static void scheduleFlush(BatchingMetricQueue queue) {
    if (BatchingMetricQueue.getScheduledFlush(queue).get() != null) {
      return;
    }
    ScheduledFuture future = BatchingMetricQueue.getExecutor(queue).schedule(
        BatchingMetricQueue.getFlushRunnable(queue), FLUSH_DELAY_SECONDS, TimeUnit.SECONDS);
    BatchingMetricQueue.getScheduledFlush(queue).set(future);
  }
}
