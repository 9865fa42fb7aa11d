/*
 * Publishes the kit's operational metrics through the shared metrics client and keeps unsent ones
 * in SharedPreferences. publishMetrics asks the sampler first, so only a sampled batch reaches the
 * network, and the response goes to SampleRateCallback along with the caller's callback.
 * persistMetrics and getPersistedEvents use PersistentEventQueue's JSON read and write.
 */
package com.belrorix.corekit.internal;

import android.content.SharedPreferences;

import com.belrorix.corekit.config.ClientConfig;
import com.belrorix.corekit.metrics.MetricPublisher;
import com.belrorix.corekit.metrics.PersistentEventQueue;
import com.belrorix.corekit.metrics.models.Metrics;
import com.belrorix.corekit.metrics.skate.SkateClient;

import java.util.List;

/**
 * The core of the kit and the publisher of its operational metrics. A batch the sampler skips
 * counts as sent; an answer may carry a new sample rate (SampleRateCallback).
 */
public class SnapKitCore implements MetricPublisher {
  /**
   * Unlike the analytics key, this one has no client-id suffix, so one stored list holds all
   * operational metrics.
   */
  static final String OPERATIONAL_METRICS_KEY = "unsent_operational_metrics";

  private final ClientConfig clientConfig;
  private final SharedPreferences sharedPreferences;
  private final SessionStore sessionStore;
  private final SkateClient skateClient;
  private final ClientDependencies clientDependencies;
  private final MetricSampler sampler = new MetricSampler();

  public SnapKitCore(
      ClientConfig clientConfig,
      SharedPreferences sharedPreferences,
      SessionStore sessionStore,
      SkateClient skateClient,
      ClientDependencies clientDependencies) {
    this.clientConfig = clientConfig;
    this.sharedPreferences = sharedPreferences;
    this.sessionStore = sessionStore;
    this.skateClient = skateClient;
    this.clientDependencies = clientDependencies;
  }

  /**
   * Gives code that holds a core its sampler, whose rate updateSampleRate changes.
   */
  public static MetricSampler getSampler(SnapKitCore core) {
    return core.sampler;
  }

  @Override
  public void publishMetrics(List events, PublishCallback callback) {
    // A skipped batch reports success, so FlushCallback drops its events from the sent set instead
    // of putting them back as pending.
    if (!sampler.shouldSend()) {
      callback.onSuccess();
      return;
    }
    clientDependencies.getMetricsClient()
        .postOperationalMetrics(new Metrics(events))
        .enqueue(new SampleRateCallback(this, callback));
  }

  @Override
  public void persistMetrics(List events) {
    // Overwrites the stored list as a whole; an empty list is stored as an empty JSON array, not
    // removed.
    PersistentEventQueue.write(sharedPreferences, clientDependencies.getGson(),
        OPERATIONAL_METRICS_KEY, events);
  }

  @Override
  public List getPersistedEvents() {
    // An absent key or a stored JSON null both give a new empty list.
    return PersistentEventQueue.read(sharedPreferences, clientDependencies.getGson(),
        OPERATIONAL_METRICS_KEY);
  }
}
