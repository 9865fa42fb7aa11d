package com.belrorix.corekit.metrics;

import com.belrorix.corekit.metrics.models.Metrics;
import com.belrorix.corekit.metrics.models.ServerEventBatch;
import com.belrorix.corekit.models.SnapKitStorySnapViews;

/**
 * Story views, operational metrics and analytics batches each go to their own endpoint path.
 */
public interface MetricsClient {
  @gm.o_2("/v1/stories/app/view")
  cm.c_2<Void> postViewEvents(@gm.a SnapKitStorySnapViews snapViews);

  @gm.o_2("/v1/sdk/metrics/operational")
  cm.c_2<Void> postOperationalMetrics(@gm.a Metrics metrics);

  @gm.o_2("/v1/sdk/metrics/business")
  cm.c_2<Void> postAnalytics(@gm.a ServerEventBatch batch);
}
