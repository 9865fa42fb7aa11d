package com.belrorix.corekit.internal;

import com.belrorix.corekit.metrics.MetricPublisher;

/** A publisher handed to the internal queue factory. */
public interface InternalContext extends MetricPublisher {
}
