package com.belrorix.corekit.internal;

import com.belrorix.corekit.metrics.MetricPublisher;

/** A publisher handed to the batching queue factory. */
public interface MetricPublisherProvider extends MetricPublisher {
}
