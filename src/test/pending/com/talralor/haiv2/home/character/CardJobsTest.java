package com.talralor.haiv2.home.character;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import com.google.firebase.messaging.r_2;
import com.talralor.haiv2.R;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import network.ApiFactory;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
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
 * Jobs C1-C5 (home character cards), from the manifest's launcher to tab 0 of the main screen,
 * against the backend stand-in; then the rules of the wait panels (6100 / 6101) and of the
 * one-lap login prompt. App classes are named by string, so this file compiles while they are
 * still left out of the build.
 */
@RunWith(RobolectricTestRunner.class)
public class CardJobsTest {
  private static final String SPLASH = "com.talralor.haiv2.splash.SplashActivity";
  private static final String MAIN = "com.talralor.haiv2.home.MainActivity";
  private static final String MATCH = "com.talralor.haiv2.home.character.CharacterMatchActivity";
  private static final String DETAIL = "com.talralor.haiv2.home.character.CharacterDetailActivity";
  private static final String CHAT = "com.talralor.haiv2.chat.ChatDetailActivity";
  private static final String LOGIN = "com.talralor.haiv2.login.loginchoose.LoginChooseActivity";
  private static final String STORE = "com.talralor.haiv2.pay.StoreActivity";
  private static final String PROFILE = "com.talralor.haiv2.create.profile.UserDreamProfileActivity";
  private static final String STATUS_HELPER = "character.CharacterStatusHelper";

  private static Backend backend;
  private Application app;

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
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    // A new start: a new anonymous user, and the card state of earlier tests is gone with its
    // process.
    if (r_2.h != null) {
      EventBus.getDefault().unregister(r_2.h);
      r_2.h = null;
    }
    ActivityTracker.instance.started = 0;
    Class<?> helper = Class.forName(STATUS_HELPER);
    helper.getField("requested").setBoolean(null, false);
    helper.getField("presenter").set(null, null);
    app.getSharedPreferences("appPreferences", Context.MODE_PRIVATE).edit()
        .putBoolean("showGuidePage", false).putBoolean("needShowCharacterGuideHint", false).commit();
  }

  /** C1: cards come from the server; a left drag passes a card, a right drag opens the match. */
  @Test
  public void browseAndSwipeCards() throws Exception {
    Activity main = openHome();
    RecyclerView stack = main.findViewById(R.id.cardStackView);
    View top = topCard(stack);
    TextView creator = top.findViewById(R.id.tvCreatorName);
    assertTrue(creator.getText().toString().startsWith("@"));
    int before = topPosition(stack);

    drag(stack, -0.8f);
    settle(1000, () -> topPosition(stack) == before + 1);
    assertEquals(before + 1, topPosition(stack));
    assertEquals(null, shadowOf(main).getNextStartedActivity());

    drag(stack, 0.8f);
    settle(1000, () -> topPosition(stack) == before + 2);
    Intent match = shadowOf(main).getNextStartedActivity();
    assertNotNull("a right swipe opens the match screen", match);
    assertEquals(MATCH, match.getComponent().getClassName());
    assertNotNull(match.getSerializableExtra("data"));
  }

  /** C2: "Chat Now" on the match screen opens the chat with that character and closes. */
  @Test
  public void matchOpensTheChat() throws Exception {
    Activity main = openHome();
    RecyclerView stack = main.findViewById(R.id.cardStackView);
    drag(stack, 0.8f);
    settle(1000, () -> false);
    Intent intent = shadowOf(main).getNextStartedActivity();
    Activity match = start(intent);
    assertEquals("It's a match!", ((TextView) match.findViewById(R.id.desc)).getText().toString());

    match.findViewById(R.id.tvChatNow).performClick();
    Intent chat = shadowOf(match).getNextStartedActivity();
    assertEquals(CHAT, chat.getComponent().getClassName());
    assertNotNull(chat.getStringExtra("agentBaseId"));
    assertTrue(match.isFinishing());
  }

  /** C3: the details page gets a share code; "like" there swipes the home card right. */
  @Test
  public void detailsLikeSwipesTheHomeCard() throws Exception {
    Activity main = openHome();
    RecyclerView stack = main.findViewById(R.id.cardStackView);
    int before = topPosition(stack);
    topCard(stack).findViewById(R.id.iv_page_up).performClick();
    Intent intent = shadowOf(main).getNextStartedActivity();
    assertEquals(DETAIL, intent.getComponent().getClassName());
    Activity detail = start(intent);
    assertTrue(((TextView) detail.findViewById(R.id.shareBtn)).getText().toString().startsWith("Share "));
    Object viewModel = detail.getClass().getMethod("getViewModel").invoke(detail);
    Field keyword = viewModel.getClass().getField("keyword");
    assertTrue("share code loaded", settle(3000, () -> !get(keyword, viewModel).isEmpty()));

    detail.findViewById(R.id.iv_like_operation).performClick();
    assertTrue(detail.isFinishing());
    settle(2000, () -> topPosition(stack) == before + 1);
    assertEquals(before + 1, topPosition(stack));
    Intent match = shadowOf(main).getNextStartedActivity();
    assertEquals(MATCH, match.getComponent().getClassName());
  }

  /** C4: after the day's cards the wait panel counts down; unlocking without diamonds opens the store. */
  @Test
  public void outOfCardsShowsTheWaitPanel() throws Exception {
    Activity main = openHome();
    requestCards();
    View wait = main.findViewById(R.id.ll_character_wait);
    assertTrue("6100 shows the wait panel", settle(3000, () -> wait.getVisibility() == View.VISIBLE));
    assertEquals(View.GONE, main.findViewById(R.id.cardStackView).getVisibility());
    assertEquals(View.VISIBLE, wait.findViewById(R.id.cl_wait).getVisibility());
    assertEquals(View.GONE, wait.findViewById(R.id.tv_coming_soon).getVisibility());

    wait.findViewById(R.id.tv_buy).performClick();
    settle(2000, () -> false);
    Intent store = shadowOf(main).getNextStartedActivity();
    assertNotNull("too few diamonds opens the store", store);
    assertEquals(STORE, store.getComponent().getClassName());
  }

  /** C5: the creator's name on a card opens the creator's profile. */
  @Test
  public void creatorNameOpensTheProfile() throws Exception {
    Activity main = openHome();
    topCard(main.findViewById(R.id.cardStackView)).findViewById(R.id.tvCreatorName).performClick();
    Intent profile = shadowOf(main).getNextStartedActivity();
    assertEquals(PROFILE, profile.getComponent().getClassName());
    assertNotNull(profile.getStringExtra("userId"));
  }

  /** 6101 (no character left for the user's preference) shows "coming soon", not the countdown. */
  @Test
  public void noCharactersLeftShowsComingSoon() throws Exception {
    Activity main = openHome();
    post("/user/profile", "{\"genderPreference\":[\"nobody\"]}");
    requestCards();
    View wait = main.findViewById(R.id.ll_character_wait);
    assertTrue(settle(3000, () -> wait.getVisibility() == View.VISIBLE));
    assertEquals(View.VISIBLE, wait.findViewById(R.id.tv_coming_soon).getVisibility());
    assertEquals(View.GONE, wait.findViewById(R.id.cl_wait).getVisibility());
    assertEquals(View.GONE, wait.findViewById(R.id.cl_out_of_today_wait).getVisibility());
  }

  /** An anonymous user who has gone once round the stack is asked to log in, not before. */
  @Test
  public void oneLapWhileAnonymousOpensLogin() throws Exception {
    Activity main = openHome();
    RecyclerView stack = main.findViewById(R.id.cardStackView);
    Fragment cards = cardsFragment(main);
    Object adapter = cards.getClass().getField("cardAdapter").get(cards);
    int lap = ((java.util.List<?>) adapter.getClass().getMethod("getItems").invoke(adapter)).size();
    for (int i = 0; i < lap; i++) {
      assertEquals("no login before a full lap", null, nextStarted(main, LOGIN));
      int at = topPosition(stack);
      drag(stack, -0.8f);
      settle(1000, () -> topPosition(stack) == at + 1);
    }
    settle(200, () -> false);
    assertEquals(LOGIN, nextStarted(main, LOGIN));
  }

  // ---- helpers ----

  /** From the launcher to tab 0 of the main screen, once its cards are shown. */
  private Activity openHome() throws Exception {
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity splash = follow(start(launcher), SPLASH);
    settle(1200, () -> false);
    Activity main = follow(splash, MAIN);
    RecyclerView stack = main.findViewById(R.id.cardStackView);
    assertTrue("cards from the stand-in", settle(8000,
        () -> stack.getAdapter() != null && stack.getChildCount() > 0));
    settle(200, () -> false);
    return main;
  }

  private static void requestCards() throws Exception {
    Class.forName(STATUS_HELPER).getMethod("requestShow").invoke(null);
  }

  private static Fragment cardsFragment(Activity main) {
    for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
      if (f.getClass().getName().equals("character.CharacterFragment2")) return f;
    }
    throw new AssertionError("tab 0 shows no CharacterFragment2");
  }

  /** The user's own request, with the session's token, as the app's client sends it. */
  private static void post(String path, String json) throws Exception {
    Request request = new Request.Builder().url(backend.baseUrl().replaceAll("/$", "") + path)
        .post(RequestBody.create(json, MediaType.get("application/json"))).build();
    try (Response response = ApiFactory.client().newCall(request).execute()) {
      assertTrue(response.isSuccessful());
    }
  }

  private static View topCard(RecyclerView stack) {
    return stack.getChildAt(stack.getChildCount() - 1);
  }

  private static int topPosition(RecyclerView stack) {
    try {
      Object state = stack.getLayoutManager().getClass().getField("f").get(stack.getLayoutManager());
      return state.getClass().getField("topPosition").getInt(state);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** Drags the top card by fraction of the stack's width and lets go, as a finger would. */
  private static void drag(RecyclerView stack, float fraction) throws InterruptedException {
    float x = stack.getWidth() / 2f;
    float y = stack.getHeight() / 2f;
    long t = SystemClock.uptimeMillis();
    stack.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    for (int i = 1; i <= 5; i++) {
      stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE,
          x + stack.getWidth() * fraction * i / 5, y, 0));
    }
    stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP,
        x + stack.getWidth() * fraction, y, 0));
  }

  private static String get(Field field, Object owner) {
    try {
      Object value = field.get(owner);
      return value == null ? "" : value.toString();
    } catch (IllegalAccessException e) {
      throw new AssertionError(e);
    }
  }

  /** The class of the next started activity when it is the one named, else null. */
  private static String nextStarted(Activity from, String name) {
    Intent next = shadowOf(from).peekNextStartedActivity();
    if (next == null || !name.equals(next.getComponent().getClassName())) return null;
    shadowOf(from).getNextStartedActivity();
    return name;
  }

  private Activity start(Intent intent) throws Exception {
    String name = intent.getComponent() != null ? intent.getComponent().getClassName()
        : app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
  }

  private Activity follow(Activity from, String expected) throws Exception {
    Intent next = shadowOf(from).getNextStartedActivity();
    assertNotNull(from.getClass().getSimpleName() + " starts " + expected, next);
    assertEquals(expected, next.getComponent().getClassName());
    return start(next);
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
