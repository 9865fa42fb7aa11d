/*
 * Exercises the app's session handling against a local MockWebServer, whose URL is placed in the
 * ApiFactory.SERVER_URL system property before each test. setUp points AppGlobals at the
 * Robolectric application, clears the user store's preferences and sets r_2.h to null; tearDown
 * unregisters r_2.h from the default EventBus if it is set, then clears the property and shuts the
 * server down. Each test queues or dispatches canned JSON answers, calls into the app, reads what
 * the server received with takeRequest, and uses awaitMain for results that only appear after
 * main-looper work runs.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.bootstrap.AppGlobals;
import app.log.SecureStore;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.firebase.messaging.r_2;
import com.talralor.haiv2.login.data.model.LoggedInUserToken;
import events.LogoutEvent;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import login.LoginApi;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The session core (jobs A1 token part, A3, A4) through ApiFactory against a local server. */
@RunWith(RobolectricTestRunner.class)
public class SessionCoreTest {
  private MockWebServer server;

  @Before
  public void setUp() throws Exception {
    AppGlobals.application = RuntimeEnvironment.getApplication();
    AppGlobals.context = AppGlobals.application;
    server = new MockWebServer();
    server.start();
    System.setProperty(ApiFactory.SERVER_URL, server.url("/").toString());
    // Clearing the stored preferences means every test starts with no saved token, which the
    // assertNull checks on stored() rely on.
    SecureStore.userStore.prefs.prefs.edit().clear().commit();
    r_2.h = null;
  }

  @After
  public void tearDown() throws Exception {
    if (r_2.h != null) EventBus.getDefault().unregister(r_2.h);
    System.clearProperty(ApiFactory.SERVER_URL);
    server.shutdown();
  }

  /**
   * Every answer follows the code/msg/data envelope with a JSON content type.
   */
  private static MockResponse json(String body) {
    return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
  }

  /**
   * Polls up to 250 times with 20 ms sleeps, about five seconds in all, idling the main looper
   * each time so posted work runs; on timeout it returns quietly and leaves the failure to the
   * assertion that follows.
   */
  private static void awaitMain(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private static LoggedInUserToken token(String access, String userId) {
    LoggedInUserToken t = new LoggedInUserToken();
    t.setAccess_token(access);
    t.setUserId(userId);
    return t;
  }

  /**
   * Reads a token back from the secure store under the given key, with null as the first argument.
   */
  private static LoggedInUserToken stored(String key) {
    return (LoggedInUserToken) SecureStore.userStore.getSecure(null, LoggedInUserToken.class, key);
  }

  @Test
  public void firstStartLogsInAnonymouslyAndSendsTheToken() throws Exception {
    // Two answers are queued in order: the login response, then an empty data object for the next
    // request.
    server.enqueue(json("{\"code\":200,\"msg\":\"ok\",\"data\":{\"access_token\":\"anon-1\",\"userId\":\"a1\"}}"));
    server.enqueue(json("{\"code\":200,\"msg\":\"ok\",\"data\":{}}"));

    r_2.n();
    RecordedRequest login = server.takeRequest(5, TimeUnit.SECONDS);
    assertEquals("POST", login.getMethod());
    assertEquals("/user/anonymous/login", login.getPath());
    // The empty Authorization header shows the login is sent while no token exists yet.
    assertEquals("", login.getHeader("Authorization"));
    assertFalse(login.getHeader("uniqueId").isEmpty());
    // Waits until p().d is set before its other values are checked.
    awaitMain(() -> r_2.p().d != null);

    assertEquals("a1", r_2.p().q());
    assertFalse(r_2.p().u());
    assertEquals("anon-1", stored(r_2.ANONYMOUS_TOKEN_KEY).getAccess_token());

    ((LoginApi) r_2.p().b).getProfile().blockingFirst();
    assertEquals("anon-1", server.takeRequest(5, TimeUnit.SECONDS).getHeader("Authorization"));
  }

  /**
   * EventBus subscriber that records any LogoutEvent; the flag is volatile so a write made on the
   * posting thread is visible to the asserting thread.
   */
  public static class LogoutWatcher {
    volatile boolean seen;

    @Subscribe
    public void onLogout(LogoutEvent event) {
      seen = true;
    }
  }

  @Test
  public void unauthorizedAnswerLogsOut() throws Exception {
    r_2 session = r_2.p();
    session.d = token("anon-1", "a1");
    server.enqueue(json("{\"code\":200,\"msg\":\"ok\",\"data\":{\"userId\":\"u1\",\"userName\":\"Una\"}}"));
    session.w(token("user-1", "u1"));
    // the log-in fetches the new user's info, with its token
    RecordedRequest fetch = server.takeRequest(5, TimeUnit.SECONDS);
    assertEquals("/user/profile", fetch.getPath());
    assertEquals("user-1", fetch.getHeader("Authorization"));
    awaitMain(() -> session.f != null);
    LogoutWatcher watcher = new LogoutWatcher();
    EventBus.getDefault().register(watcher);
    // The next request gets HTTP 401 with no body.
    server.enqueue(new MockResponse().setResponseCode(401));
    try {
      ((LoginApi) session.b).getProfile().blockingFirst();
    } catch (RuntimeException expected) {
      // the 401 itself still reaches the caller
    } finally {
      EventBus.getDefault().unregister(watcher);
    }

    // The request that drew the 401 still carried the logged-in token.
    assertEquals("user-1", server.takeRequest(5, TimeUnit.SECONDS).getHeader("Authorization"));
    assertTrue(watcher.seen);
    assertFalse(session.u());
    assertNull(stored(r_2.LOGGED_IN_TOKEN_KEY));
    assertEquals("a1", session.q());
    // the user's info is dropped and the guest's fetched in its place
    assertNull(session.f);
    // A third request follows the 401 without the test making it, and it carries the anonymous
    // token again.
    assertEquals("anon-1", server.takeRequest(5, TimeUnit.SECONDS).getHeader("Authorization"));
  }

  @Test
  public void returnToForegroundRefreshesTheTokenOnlyAfter24Hours() throws Exception {
    // HaiApplication registered the tracker and the refresh task. The first show may also load
    // the diamond costs: the server answers by path.
    r_2.p().d = token("old", "a1");
    // Answers are chosen by path rather than queued; any path other than the refresh gets data
    // null.
    server.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        return "/refresh/authorization".equals(request.getPath())
            ? json("{\"code\":200,\"msg\":\"ok\",\"data\":{\"token\":\"new\"}}")
            : json("{\"code\":200,\"msg\":\"ok\",\"data\":null}");
      }
    });
    // m3_2.f is set to 25 hours back, past the 24-hour mark the test's name sets.
    m3_2.f = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25);
    ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
    // refresh(5) skips other requests for up to five seconds and returns the first refresh
    // request.
    assertEquals("/refresh/authorization", refresh(5).getPath());
    awaitMain(() -> "new".equals(((LoggedInUserToken) r_2.p().d).getAccess_token()));
    assertEquals("new", stored(r_2.ANONYMOUS_TOKEN_KEY).getAccess_token());

    // back to the background and again to the foreground within 24 hours: no refresh
    first.pause().stop();
    // A new activity comes up after the first was paused and stopped; only one second is given for
    // a refresh that must not arrive.
    Robolectric.buildActivity(Activity.class).setup();
    assertNull(refresh(1));
  }

  /** The next token refresh the server gets within the time, other requests skipped. */
  private RecordedRequest refresh(int seconds) throws InterruptedException {
    long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(seconds);
    // Each takeRequest waits only for the time left before the deadline, so the loop ends within
    // the given seconds; a null request means that wait ran out, and the loop condition then stops
    // it.
    for (long left; (left = end - System.currentTimeMillis()) > 0; ) {
      RecordedRequest request = server.takeRequest(left, TimeUnit.MILLISECONDS);
      if (request != null && "/refresh/authorization".equals(request.getPath())) return request;
    }
    return null;
  }
}
