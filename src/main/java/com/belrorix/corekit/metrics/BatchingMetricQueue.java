/*
 * Metric queue that accepts events through tasks on the shared executor and sends them in batches
 * via a MetricPublisher. Sent events move into a second set, so persist() can save them along with
 * the pending ones. Each factory calls schedule() once after construction, which starts the
 * scheduling task and registers the queue with the lifecycle observer for flushes on stop. The
 * static accessors expose private state to the helper tasks and FlushCallback.
 */
package com.belrorix.corekit.metrics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class BatchingMetricQueue implements MetricQueue {
  private final MetricPublisher publisher;
  /**
   * Read through getBatchSize(); flush() itself sends every pending event regardless of this size.
   */
  private final int batchSize;
  private final ScheduledExecutorService executor;
  private final ActivityLifecycleObserver lifecycle;
  private final LinkedHashSet pendingEvents = new LinkedHashSet();
  private final LinkedHashSet sentEvents = new LinkedHashSet();
  /**
   * Future of the next scheduled flush, or null when none is pending.
   */
  private final AtomicReference scheduledFlush = new AtomicReference();
  private final Runnable flushTask = new FlushTask(this);

  public final Runnable getFlushTask() {
    return this.flushTask;
  }

  public final void schedule() {
    this.executor.execute(new ScheduleFlushTask(this));
    this.lifecycle.addQueue(this);
  }

  // Moves pending events to the in-flight set and publishes them.
  public final void flush() {
    // Taking and clearing the future first keeps a scheduled run from firing after this flush;
    // cancel(false) lets a run that has already started finish.
    Future future = (Future) this.scheduledFlush.getAndSet(null);
    if (future != null) {
      future.cancel(false);
    }

    if (this.pendingEvents.isEmpty()) {
      return;
    }

    // Snapshot before clearing so events pushed later form a new batch; for example, three pending
    // events become one publish call with three payloads and move into sentEvents.
    ArrayList events = new ArrayList(this.pendingEvents);
    this.pendingEvents.clear();
    this.sentEvents.addAll(events);
    MetricPublisher publisher = this.publisher;

    ArrayList evt = new ArrayList(events.size());
    Iterator iter = events.iterator();
    while (iter.hasNext()) {
      evt.add(((QueuedEvent) iter.next()).getEvent());
    }
    FlushCallback callback = new FlushCallback(this, events);
    publisher.publishMetrics(evt, callback);
  }

  public BatchingMetricQueue(
      MetricPublisher publisher,
      ScheduledExecutorService executor,
      ActivityLifecycleObserver lifecycle,
      int batchSize) {
    this.publisher = publisher;
    this.executor = executor;
    this.batchSize = batchSize;
    this.lifecycle = lifecycle;
  }

  public static final MetricPublisher getPublisher(
      BatchingMetricQueue queue) {
    return queue.publisher;
  }

  public static final ScheduledExecutorService getExecutor(
      com.belrorix.corekit.metrics.BatchingMetricQueue queue) {
    return queue.executor;
  }

  public static final LinkedHashSet getPendingEvents(
      com.belrorix.corekit.metrics.BatchingMetricQueue queue) {
    return queue.pendingEvents;
  }

  public static final AtomicReference getScheduledFlush(
      com.belrorix.corekit.metrics.BatchingMetricQueue queue) {
    return queue.scheduledFlush;
  }

  // Persists both pending and in-flight events.
  public static final void persist(com.belrorix.corekit.metrics.BatchingMetricQueue queue) {
    ArrayList events = new ArrayList(queue.pendingEvents);
    events.addAll(queue.sentEvents);
    queue.publisher.persistMetrics(events);
  }

  public static final int getBatchSize(
      com.belrorix.corekit.metrics.BatchingMetricQueue queue) {
    return queue.batchSize;
  }

  public static final Runnable getFlushRunnable(
      com.belrorix.corekit.metrics.BatchingMetricQueue queue) {
    return queue.flushTask;
  }

  public static final LinkedHashSet getSentEvents(
      com.belrorix.corekit.metrics.BatchingMetricQueue queue) {
    return queue.sentEvents;
  }

  @Override
  public final void push(Object o) {
    this.executor.execute(new PushEventTask(this, o));
  }
}
