/*
 * Retrofit service definitions that post story view events, operational metrics and business
 * analytics batches as request bodies; each call returns Call<Void>, so only the response status
 * carries meaning.
 */
package com.belrorix.corekit.metrics;

import com.belrorix.corekit.metrics.models.Metrics;
import com.belrorix.corekit.metrics.models.ServerEventBatch;
import com.belrorix.corekit.models.SnapKitStorySnapViews;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MetricsClient {
  @POST("/v1/stories/app/view")
  Call<Void> postViewEvents(@Body SnapKitStorySnapViews snapViews);

  @POST("/v1/sdk/metrics/operational")
  Call<Void> postOperationalMetrics(@Body Metrics metrics);

  @POST("/v1/sdk/metrics/business")
  Call<Void> postAnalytics(@Body ServerEventBatch batch);
}
