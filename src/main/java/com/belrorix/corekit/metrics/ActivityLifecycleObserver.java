/*
 * Watches application-wide activity lifecycle events so metric queues get flushed when the app's
 * most recently started activity stops. register() hooks the observer into the Application, and
 * each BatchingMetricQueue adds itself through addQueue(). On that stop, the observer hands every
 * queue's flush task to the shared executor rather than running the tasks inline in the callback.
 */
package com.belrorix.corekit.metrics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
  private final ScheduledExecutorService executor;
  private final ArrayList queues;
  /**
   * Weakly holds the most recently started activity so the observer does not keep it alive; it is
   * null before any start and after that activity is destroyed.
   */
  private WeakReference activityRef;

  public final void register(Context context) {
    ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
  }

  public final void addQueue(BatchingMetricQueue queue) {
    this.queues.add(queue);
  }

  public ActivityLifecycleObserver(ScheduledExecutorService executor) {
    this.executor = executor;
    this.queues = new ArrayList();
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public final void onActivityDestroyed(Activity activity) {
    WeakReference ref = this.activityRef;
    if (ref != null) {
      // Clears only when the destroyed activity is the tracked one; destroying an older activity
      // leaves the reference in place.
      if (activity == ref.get()) {
        this.activityRef = null;
      }
    }
  }

  @Override
  public final void onActivityPaused(Activity activity) {}

  @Override
  public final void onActivityResumed(Activity activity) {}

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public final void onActivityStarted(Activity activity) {
    this.activityRef = new WeakReference(activity);
  }

  // Flushes all registered queues when the last started activity stops.
  @Override
  public final void onActivityStopped(Activity activity) {
    WeakReference ref = this.activityRef;
    if (ref != null) {
      // A stop of any other activity, such as the previous one while a newer one has already
      // started, triggers no flush.
      if (activity == ref.get()) {
        Iterator iter = this.queues.iterator();
        while (iter.hasNext()) {
          BatchingMetricQueue it = (BatchingMetricQueue) iter.next();
          this.executor.execute(it.getFlushTask());
        }
      }
    }
  }
}
