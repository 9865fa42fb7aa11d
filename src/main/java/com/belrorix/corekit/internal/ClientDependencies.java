package com.belrorix.corekit.internal;

import com.belrorix.corekit.metrics.MetricsClient;
import com.google.gson.Gson;

/** What the core's publishers share: the metrics endpoint client and the JSON codec. */
public class ClientDependencies {
  private final MetricsClient metricsClient;
  private final Gson gson;

  public ClientDependencies(MetricsClient metricsClient, Gson gson) {
    this.metricsClient = metricsClient;
    this.gson = gson;
  }

  public MetricsClient getMetricsClient() {
    return metricsClient;
  }

  public Gson getGson() {
    return gson;
  }
}
