/*
 * Runnable that calls flush() on its queue so an executor can run flushes.
 */
package com.belrorix.corekit.metrics;

final class FlushTask implements Runnable {
  final BatchingMetricQueue queue;

  public FlushTask(BatchingMetricQueue queue) {
    this.queue = queue;
  }

  @Override
  public final void run() {
    this.queue.flush();
  }
}
