/*
 * Constructs a PersistentEventQueue from shared preferences, the MetricsClient, client
 * dependencies and the client id; unlike the queue factories, it schedules nothing.
 */
package com.belrorix.corekit.metrics;

import android.content.SharedPreferences;

import com.belrorix.corekit.internal.ClientDependencies;

public abstract class PersistentQueueFactory implements dagger.internal.Factory {
  public static PersistentEventQueue create(
      SharedPreferences sharedPreferences,
      MetricsClient metricsClient,
      ClientDependencies clientDependencies,
      String clientId) {
    return new PersistentEventQueue(
        sharedPreferences,
        metricsClient,
        clientDependencies,
        clientId);
  }

  @Override
  public abstract Object get();
}
