package com.belrorix.corekit.metrics;

/** A queue that collects events and hands them to its publisher in batches. */
public interface MetricQueue {
  void push(Object event);
}
