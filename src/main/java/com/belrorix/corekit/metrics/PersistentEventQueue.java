package com.belrorix.corekit.metrics;

import android.content.SharedPreferences;

import com.belrorix.corekit.internal.ClientDependencies;
import com.belrorix.corekit.metrics.models.ServerEventBatch;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Publisher of the analytics events of one client id. Unsent events are kept as JSON in
 * SharedPreferences, so they survive a restart.
 */
public class PersistentEventQueue implements MetricPublisher {
  static final String ANALYTICS_KEY = "unsent_analytics_events";

  private final SharedPreferences sharedPreferences;
  private final MetricsClient metricsClient;
  private final ClientDependencies clientDependencies;
  private final String clientId;

  public PersistentEventQueue(
      SharedPreferences sharedPreferences,
      MetricsClient metricsClient,
      ClientDependencies clientDependencies,
      String clientId) {
    this.sharedPreferences = sharedPreferences;
    this.metricsClient = metricsClient;
    this.clientDependencies = clientDependencies;
    this.clientId = clientId;
  }

  @Override
  public void publishMetrics(List events, PublishCallback callback) {
    metricsClient.postAnalytics(new ServerEventBatch(events))
        .enqueue(new PublishResponseCallback(callback));
  }

  /** Each client id keeps its own stored events. */
  @Override
  public void persistMetrics(List events) {
    write(sharedPreferences, clientDependencies.getGson(), ANALYTICS_KEY + "_" + clientId, events);
  }

  @Override
  public List getPersistedEvents() {
    return read(sharedPreferences, clientDependencies.getGson(), ANALYTICS_KEY + "_" + clientId);
  }

  /** Stores the QueuedEvent list as JSON under key. */
  public static void write(SharedPreferences prefs, Gson gson, String key, List events) {
    prefs.edit().putString(key, gson.toJson(events)).apply();
  }

  /** The QueuedEvent list stored under key; empty when nothing is stored. */
  public static List read(SharedPreferences prefs, Gson gson, String key) {
    String json = prefs.getString(key, null);
    if (json == null) {
      return new ArrayList();
    }
    List stored = gson.fromJson(json, new TypeToken<List<QueuedEvent>>() {}.getType());
    return stored == null ? new ArrayList() : stored;
  }
}
