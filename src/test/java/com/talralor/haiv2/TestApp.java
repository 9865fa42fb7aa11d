package com.talralor.haiv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import adapter.DelegatingAdapter;
import app.bootstrap.AppGlobals;
import app.core.SessionRefreshTask;
import app.log.PrefsStore;
import app.log.SecureStore;
import backend.Backend;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.r_2;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talralor.haiv2.login.data.model.LoggedInUserToken;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import login.UserInfoRepository;
import network.ApiFactory;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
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
    // the earlier test's screens and their view models (a new process has none) hear no more
    // of the app's events: five cards screens would each fetch the cards again at a log-in
    try {
      Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
      subscribers.setAccessible(true);
      for (Object subscriber : new java.util.ArrayList<>(((java.util.Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
        if (subscriber instanceof Activity || subscriber instanceof androidx.fragment.app.Fragment
            || subscriber instanceof androidx.lifecycle.ViewModel) {
          EventBus.getDefault().unregister(subscriber);
        }
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    DelegatingAdapter.getInstance().target = null;
    // the user info the earlier test's user fetched (the session's copy, f, went with r_2.h)
    UserInfoRepository.cachedUserInfo = null;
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
   * Runs the main looper over fake time, 20 ms a step, until done or millis have passed; each step
   * also waits 20 ms of real time, for background work (HTTP to the stand-in, image compression).
   */
  public static boolean settle(long millis, BooleanSupplier done) throws InterruptedException {
    for (long t = 0; t < millis; t += 20) {
      if (done.getAsBoolean()) return true;
      shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
      Thread.sleep(20);
    }
    return done.getAsBoolean();
  }

  public static void settle(long millis) throws InterruptedException {
    settle(millis, () -> false);
  }

  /**
   * Once laid out, and scrolled to as a user scrolls a page that is taller than the screen, the view
   * shows with a size, its middle on the screen, where a user can tap it.
   */
  public static View shown(View view) throws InterruptedException {
    int[] at = new int[2];
    android.util.DisplayMetrics screen = view.getResources().getDisplayMetrics();
    // a page that is still filling in (or gets its focus back) may move; the user scrolls again
    for (int i = 0; i < 20; i++) {
      settle(50);
      view.getLocationOnScreen(at);
      int middle = at[1] + view.getHeight() / 2;
      if (middle >= 0 && middle < screen.heightPixels) break;
      view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
    }
    int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
    String where = (view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId()))
        + " at " + x + "," + y + " size " + view.getWidth() + "x" + view.getHeight() + (view.isShown() ? "" : " (hidden)");
    assertTrue(where, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
        && x >= 0 && y >= 0 && x < screen.widthPixels && y < screen.heightPixels);
    return view;
  }

  /**
   * A network picture (common_load_net_image's ivContent), once loaded, shows (shown) at least
   * px wide and high, and was loaded at least that big.
   */
  public static void pictureShows(View view, int px) throws InterruptedException {
    ImageView picture = (ImageView) view;
    settle(5000, () -> picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
        && picture.getDrawable().getIntrinsicWidth() >= px);
    shown(picture);
    android.graphics.drawable.Drawable loaded = picture.getDrawable();
    assertTrue("view " + picture.getWidth() + "x" + picture.getHeight() + ", picture " + loaded.getIntrinsicWidth()
            + "x" + loaded.getIntrinsicHeight(), picture.getWidth() >= px && picture.getHeight() >= px
        && loaded.getIntrinsicWidth() >= px && loaded.getIntrinsicHeight() >= px);
  }

  /** Taps the view as a user does: only where it shows (shown). */
  public static void tap(View view) throws InterruptedException {
    shown(view).performClick();
  }

  /** A user who has started the app before: the guide and the cards' hint were seen. */
  public static void returningUser() {
    RuntimeEnvironment.getApplication().getSharedPreferences("appPreferences", Context.MODE_PRIVATE).edit()
        .putBoolean("showGuidePage", false).putBoolean("needShowCharacterGuideHint", false).commit();
  }

  /** From the manifest's launcher through the splash (a second) to the main screen. */
  public static Activity openMain() throws ClassNotFoundException, InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    Activity splash = follow(start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())),
        "com.talralor.haiv2.splash.SplashActivity");
    settle(1200);
    return follow(splash, "com.talralor.haiv2.home.MainActivity");
  }

  /**
   * Taps tab index of a tab layout (a DslTabLayout's child, or a Material TabLayout's tab view) as
   * a user does (tap): the tab must show, with a size.
   */
  public static void tapTab(View tabLayout, int index) throws InterruptedException {
    View tab = tabLayout instanceof TabLayout
        ? ((TabLayout) tabLayout).getTabAt(index).view : ((ViewGroup) tabLayout).getChildAt(index);
    assertNotNull("tab " + index, tab);
    tap(tab);
    settle(300);
  }

  /**
   * Registers the user with the stand-in and keeps its token in the app's session, as a finished
   * log-in does; the access token.
   */
  public static String logInAs(String email) throws Exception {
    return logInAs(email, null);
  }

  /**
   * As logInAs(email), with these profile fields (POST /user/profile) set on the server before the
   * session takes the token: the log-in fetches the user's profile.
   */
  public static String logInAs(String email, JSONObject profile) throws Exception {
    backendPost("/email/verify_code", new JSONObject().put("email", email), null);
    JSONObject data = backendPost("/user/register", new JSONObject().put("email", email)
        .put("pwd", codec.PasswordCodec.encode("secret1")).put("verifyCode", backend().lastEmailCode(email)), null)
        .getJSONObject("data");
    if (profile != null) backendPost("/user/profile", profile, data.getString("access_token"));
    LoggedInUserToken token = new LoggedInUserToken();
    token.setAccess_token(data.getString("access_token"));
    token.setUserId(data.getString("userId"));
    r_2.p().w(token);
    return data.getString("access_token");
  }

  /** POSTs body to the stand-in, with token as Authorization when given; the whole answer. */
  public static JSONObject backendPost(String path, JSONObject body, String token) throws IOException, JSONException {
    Request.Builder request = new Request.Builder().url(backendUrl(path))
        .post(RequestBody.create(body.toString(), MediaType.get("application/json")));
    if (token != null) request.header("Authorization", token);
    return new JSONObject(send(new OkHttpClient(), request.build()));
  }

  /** GETs path from the stand-in with token as Authorization; the answer's data. */
  public static JSONObject backendGet(String path, String token) throws IOException, JSONException {
    Request request = new Request.Builder().url(backendUrl(path)).header("Authorization", token).build();
    return new JSONObject(send(new OkHttpClient(), request)).getJSONObject("data");
  }

  /**
   * A request to the stand-in on the app's own client, so as the session's user (its token);
   * json is the body (null for a GET); the answer as sent.
   */
  public static String sessionCall(String method, String path, String json) throws IOException {
    Request.Builder request = new Request.Builder().url(backendUrl(path));
    if (json != null) request.method(method, RequestBody.create(json, MediaType.get("application/json")));
    return send(ApiFactory.client(), request.build());
  }

  /** sessionCall, which the stand-in must answer with code 200; the answer's data. */
  public static JsonElement sessionData(String method, String path, String json) throws IOException {
    JsonObject body = JsonParser.parseString(sessionCall(method, path, json)).getAsJsonObject();
    assertEquals(method + " " + path + ": " + body, 200, body.get("code").getAsInt());
    return body.get("data");
  }

  private static String backendUrl(String path) throws IOException {
    return backend().baseUrl().replaceAll("/$", "") + path;
  }

  private static String send(OkHttpClient client, Request request) throws IOException {
    try (Response response = client.newCall(request).execute()) {
      return response.body().string();
    }
  }

  /** The text of the latest toast: the app's toasts show it in their own layout (toast_text). */
  public static String toastText() {
    Toast toast = ShadowToast.getLatestToast();
    if (toast == null || toast.getView() == null) return ShadowToast.getTextOfLatestToast();
    TextView text = toast.getView().findViewById(R.id.toast_text);
    if (text == null) text = firstText(toast.getView());
    return text == null ? null : text.getText().toString();
  }

  private static TextView firstText(View view) {
    if (view instanceof TextView) return (TextView) view;
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      TextView text = firstText(((ViewGroup) view).getChildAt(i));
      if (text != null) return text;
    }
    return null;
  }
}
