/*
 * Builds an ActivityLifecycleObserver on the given executor and registers it with the application
 * context before returning it, so it receives callbacks from creation onward.
 */
package com.belrorix.corekit.metrics;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public abstract class ActivityObserverFactory implements dagger.internal.Factory {
  public static ActivityLifecycleObserver create(
      Context appContext,
      ScheduledExecutorService executor) {
    ActivityLifecycleObserver observer = new ActivityLifecycleObserver(executor);
    observer.register(appContext);
    return observer;
  }

  @Override
  public abstract Object get();
}
