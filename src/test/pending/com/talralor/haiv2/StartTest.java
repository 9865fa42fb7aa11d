package com.talralor.haiv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import backend.Backend;
import com.google.firebase.messaging.r_2;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import network.ApiFactory;
import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tracker.ActivityTracker;

/**
 * Jobs A1 (first launch to the home screen) and A2 (a push link reaches its target), from the
 * manifest's launcher against the backend stand-in. Screens are named by class so that this file
 * compiles while they are still left out of the build.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  private static final String SPLASH = "com.talralor.haiv2.splash.SplashActivity";
  private static final String GUIDE = "com.talralor.haiv2.splash.GuideActivity";
  private static final String MAIN = "com.talralor.haiv2.home.MainActivity";
  private static final String CHAT = "com.talralor.haiv2.chat.ChatDetailActivity";

  private static Backend backend;
  private Application app;

  // Before the application is created: its session service is built on the server setting.
  @BeforeClass
  public static void startBackend() throws Exception {
    backend = Backend.start();
    System.setProperty(ApiFactory.SERVER_URL, backend.baseUrl());
  }

  @AfterClass
  public static void stopBackend() {
    System.clearProperty(ApiFactory.SERVER_URL);
    backend.stop();
  }

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // A new start: earlier tests' session and started screens are gone with their process.
    if (r_2.h != null) {
      EventBus.getDefault().unregister(r_2.h);
      r_2.h = null;
    }
    ActivityTracker.instance.started = 0;
  }

  @Test
  public void firstLaunchShowsTheGuideOnceThenTheCards() throws Exception {
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity splash = follow(start(launcher), SPLASH);
    settle(1200, () -> false);
    assertTrue(splash.isFinishing());
    Activity guide = follow(splash, GUIDE);
    assertFalse(app.getSharedPreferences("appPreferences", Context.MODE_PRIVATE)
        .getBoolean("showGuidePage", true));

    // next pages on; the last page's button opens the main screen
    for (int page = 1; page < 5; page++) {
      guide.findViewById(R.id.next).performClick();
      settle(100, () -> false);
    }
    assertEquals(4, ((ViewPager2) guide.findViewById(R.id.viewPager)).getCurrentItem());
    guide.findViewById(R.id.next_text).performClick();
    Activity main = follow(guide, MAIN);

    ViewPager2 tabs = main.findViewById(R.id.viewPager);
    assertEquals(0, tabs.getCurrentItem());
    assertTrue("cards from the stand-in", settle(8000, () -> cardCount(main) > 0));
    assertTrue("anonymous token kept", app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
        .contains("anonymousUserTokenBean"));

    // the next start goes straight to the main screen
    Activity again = start(launcher);
    Activity splash2 = follow(again, SPLASH);
    settle(1200, () -> false);
    follow(splash2, MAIN);
  }

  @Test
  public void pushLinkOpensItsTargetFromTheMainScreen() throws Exception {
    app.getSharedPreferences("appPreferences", Context.MODE_PRIVATE).edit()
        .putBoolean("showGuidePage", false).commit();
    String payload = "https://www.chatnest.example/m/preview?action=open&page=chat&baseAgentId=b42&shareCode=s1";
    Intent push = new Intent(Intent.ACTION_VIEW, Uri.parse("haiv2://app/push"))
        .setPackage(app.getPackageName())
        .putExtra("payload", payload);
    Activity splash = follow(start(push), SPLASH);
    settle(1200, () -> false);
    Activity main = follow(splash, MAIN);

    Intent chat = shadowOf(main).getNextStartedActivity();
    assertNotNull("the main screen opens the link's target", chat);
    assertEquals(CHAT, chat.getComponent().getClassName());
    assertEquals("b42", chat.getStringExtra("agentBaseId"));
    // followed once only
    settle(200, () -> false);
    assertEquals(null, shadowOf(main).getNextStartedActivity());
  }

  /** Starts the activity the intent resolves to, as the system would. */
  private Activity start(Intent intent) throws Exception {
    String name = intent.getComponent() != null ? intent.getComponent().getClassName()
        : app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
  }

  /** The activity from started next; it must be the one named. */
  private Activity follow(Activity from, String expected) throws Exception {
    Intent next = shadowOf(from).getNextStartedActivity();
    assertNotNull(from.getClass().getSimpleName() + " starts " + expected, next);
    assertEquals(expected, next.getComponent().getClassName());
    return start(next);
  }

  private static int cardCount(Activity main) {
    RecyclerView cards = main.findViewById(R.id.cardStackView);
    return cards == null || cards.getAdapter() == null ? 0 : cards.getAdapter().getItemCount();
  }

  /** Runs the main looper over fake time until done, while HTTP answers arrive. */
  private static boolean settle(long millis, BooleanSupplier done) throws InterruptedException {
    for (long t = 0; t < millis; t += 20) {
      if (done.getAsBoolean()) return true;
      shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
      Thread.sleep(10);
    }
    return done.getAsBoolean();
  }
}
