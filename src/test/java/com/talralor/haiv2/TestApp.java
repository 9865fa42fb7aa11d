package com.talralor.haiv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import adapter.DelegatingAdapter;
import app.bootstrap.AppGlobals;
import app.core.SessionRefreshTask;
import app.log.PrefsStore;
import app.log.SecureStore;
import backend.Backend;
import com.google.firebase.messaging.r_2;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import network.ApiFactory;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import tracker.ActivityTracker;

/**
 * What the tests that run the app share. One backend stand-in per test JVM: services the app made
 * in an earlier test class keep working, because the server they point at stays up.
 *
 * <pre>
 *   &#64;BeforeClass static void up() throws IOException { backend = TestApp.backend(); }
 *   &#64;Before void setUp() { TestApp.newProcess(); }
 * </pre>
 */
public final class TestApp {
  private static Backend backend;

  private TestApp() {
  }

  /**
   * The backend stand-in, the app pointed at it. Call it from &#64;BeforeClass: that runs before the
   * application is created, whose session service is built on the setting.
   */
  public static synchronized Backend backend() throws IOException {
    if (backend == null) {
      backend = Backend.start();
    }
    System.setProperty(ApiFactory.SERVER_URL, backend.baseUrl());
    return backend;
  }

  /**
   * Kept for the tests that call it from &#64;Before: the test application (TestHaiApplication)
   * now drops the earlier test's state before this test's application starts.
   */
  public static void newProcess() {
  }

  /**
   * As if the app's process were new, before the application starts: the session kept in memory,
   * the pending link and the count of started screens from the earlier test are dropped, and the
   * stores (whose classes loaded with an earlier application) are pointed at this application's
   * data, which is fresh.
   */
  static void newProcess(Application app) {
    if (r_2.h != null) {
      EventBus.getDefault().unregister(r_2.h);
      r_2.h = null;
    }
    DelegatingAdapter.getInstance().target = null;
    ActivityTracker.instance.started = 0;
    // each application adds its own SessionRefreshTask
    ActivityTracker.instance.listeners.removeIf(listener -> listener instanceof SessionRefreshTask);
    AppGlobals.application = app;
    rebind(PrefsStore.appStore, app.getSharedPreferences("appPreferences", Context.MODE_PRIVATE));
    rebind(SecureStore.userStore.prefs, app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE));
  }

  private static void rebind(PrefsStore store, SharedPreferences prefs) {
    try {
      Field field = PrefsStore.class.getField("prefs");
      field.setAccessible(true);
      field.set(store, prefs);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Starts the activity the intent resolves to, as the system would. */
  public static Activity start(Intent intent) throws ClassNotFoundException {
    String name = intent.getComponent() != null
        ? intent.getComponent().getClassName()
        : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
  }

  /** Starts the next activity that from started; it must be the one named. */
  public static Activity follow(Activity from, String expected) throws ClassNotFoundException {
    Intent next = shadowOf(from).getNextStartedActivity();
    assertNotNull(from.getClass().getSimpleName() + " starts " + expected, next);
    assertEquals(expected, next.getComponent().getClassName());
    return start(next);
  }

  /**
   * Runs the main looper over fake time, 20 ms a step, until done or millis have passed, while
   * background work (HTTP to the stand-in) answers in real time.
   */
  public static boolean settle(long millis, BooleanSupplier done) throws InterruptedException {
    for (long t = 0; t < millis; t += 20) {
      if (done.getAsBoolean()) return true;
      shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
      Thread.sleep(10);
    }
    return done.getAsBoolean();
  }

  public static void settle(long millis) throws InterruptedException {
    settle(millis, () -> false);
  }
}
