package com.belrorix.corekit.metrics;

import java.util.LinkedHashSet;

/**
 * Runs a push on the queue's executor: the event joins the pending batch and is persisted; a
 * full batch is flushed at once, otherwise a flush is scheduled.
 */
final class PushEventTask implements Runnable {
  final BatchingMetricQueue queue;
  final Object event;

  public PushEventTask(BatchingMetricQueue queue, Object event) {
    this.queue = queue;
    this.event = event;
  }

  @Override
  public final void run() {
    LinkedHashSet pending = BatchingMetricQueue.getPendingEvents(this.queue);
    pending.add(new QueuedEvent(this.event, 0));
    BatchingMetricQueue.persist(this.queue);
    if (pending.size() >= BatchingMetricQueue.getBatchSize(this.queue)) {
      this.queue.flush();
    } else {
      ScheduleFlushTask.scheduleFlush(this.queue);
    }
  }
}
