/*
 * Drives the rewarded-ad flow under Robolectric and reaches app classes by reflection, through
 * their names. The backend starts once per class, and each test begins as a returning user. Each
 * wait goes through settle with a time limit, and its result is asserted. The tests check that the
 * quota is fetched and ads are preloaded after start-up, that the pool drops entries older than an
 * hour, and that the server balance falls only after the reward arrives.
 */
package ads;

import static com.talralor.haiv2.TestApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.talralor.haiv2.TestApp;
import java.util.Map;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs N1-N2 (rewarded ads) from the manifest's launcher, against the backend stand-in and the ad
 * SDK stand-ins. App classes are named by string, so this file compiles while they are left out.
 */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
  private static final String AD_MANAGER = "com.talralor.haiv2.ad.AdManager";
  private static final String POOL = "ads.RewardedAdPool";
  private static final String TASK = "com.talralor.haiv2.chat.ChatAdTask";
  private static final String CARDS = "character.CharacterFragment2";

  @BeforeClass
  public static void startBackend() throws Exception {
    TestApp.backend();
  }

  @Before
  public void setUp() {
    TestApp.returningUser();
  }

  /** N1: after the SDK starts, the quota is fetched and, 5 s on, rewarded ads are preloaded. */
  @Test
  public void startUpFetchesTheQuotaAndPreloads() throws Exception {
    openHome();
    Class<?> manager = Class.forName(AD_MANAGER);
    // A non-null static quotaData is taken as the sign that the quota response arrived.
    assertTrue("GET /user/ads/quota", settle(3000, () -> field(manager, "quotaData") != null));
    Object pool = pool();
    // The 7 s limit covers the 5 s preload delay plus the load itself.
    assertTrue("ads loaded 5 s after start", settle(7000, () -> hasAds(pool)));
    // isAdAvailable is static, so it is invoked with a null receiver.
    assertTrue((Boolean) manager.getMethod("isAdAvailable", String.class).invoke(null, "chat_round_ads"));
  }

  /** Ads kept over an hour are dropped; younger ones stay. */
  @Test
  @SuppressWarnings("unchecked")
  public void staleAdsAreDropped() throws Exception {
    Object pool = pool();
    Map<Object, Object> cache = (Map<Object, Object>) pool.getClass().getField("adCache").get(pool);
    // The cache is cleared before and after, so entries from other tests neither affect this one
    // nor leak out of it.
    cache.clear();
    Object stale = new Object();
    Object fresh = new Object();
    long now = System.currentTimeMillis();
    // These ages bracket the one-hour edge: 3,600,001 ms is 1 ms past it and must go, while
    // 3,500,000 ms is 100 s short of it and must stay.
    cache.put(stale, now - 3_600_001L);
    cache.put(fresh, now - 3_500_000L);
    pool.getClass().getMethod("removeExpiredAds").invoke(pool);
    assertFalse(cache.containsKey(stale));
    assertTrue(cache.containsKey(fresh));
    cache.clear();
  }

  /** N2: the server hears of the ad (POST /user/ads/complete) only once the reward is earned. */
  @Test
  public void rewardIsClaimedOnlyAfterTheCallback() throws Exception {
    Activity main = openHome();
    Object pool = pool();
    assertTrue(settle(7000, () -> hasAds(pool)));
    // Three ads of this kind are left before the show, so a claim must bring the count to 2.
    assertEquals(3, adsLeft("characterWaitTime"));

    // The chat ad task is built on the home card fragment and passed as the RewardListener that
    // showRewardedAd takes.
    Object task = Class.forName(TASK).getConstructor(Object.class, int.class).newInstance(cards(main), 2);
    Class.forName(AD_MANAGER).getMethod("showRewardedAd", androidx.appcompat.app.AppCompatActivity.class,
        Class.forName("ads.RewardListener")).invoke(null, main, task);
    // This is checked right after the show, before any reward callback, so the balance must still
    // be 3.
    assertEquals("nothing is claimed while the ad shows", 3, adsLeft("characterWaitTime"));
    assertTrue("claimed after the reward", settle(3000, () -> adsLeft("characterWaitTime") == 2));
  }

  // ---- helpers ----

  private static Object pool() throws Exception {
    return Class.forName(POOL).getField("INSTANCE").get(null);
  }

  private static boolean hasAds(Object pool) {
    try {
      // Reflection failures become AssertionErrors, so these helpers work inside settle lambdas,
      // which cannot throw checked exceptions.
      return (Boolean) pool.getClass().getMethod("hasAds").invoke(pool);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  private static Object field(Class<?> owner, String name) {
    try {
      return owner.getField(name).get(null);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** The rewarded ads of this kind the server still grants today. */
  private static int adsLeft(String kind) {
    try {
      String body = TestApp.sessionCall("GET", "/user/ads/quota", null);
      // Takes the digits after the kind's balance key from the raw body. For example,
      // "characterWaitTime":{"balance":3 gives 3. A body without that shape fails the test, with
      // the body as the message.
      java.util.regex.Matcher m = java.util.regex.Pattern
          .compile("\"" + kind + "\":\\{\"balance\":(\\d+)").matcher(body);
      assertTrue(body, m.find());
      return Integer.parseInt(m.group(1));
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }

  private static Fragment cards(Activity main) {
    for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
      // Matches the exact class name, since the fragment class is reachable only through its
      // string name.
      if (f.getClass().getName().equals(CARDS)) return f;
    }
    throw new AssertionError("tab 0 shows no " + CARDS);
  }

  private static Activity openHome() throws Exception {
    Activity main = TestApp.openMain();
    // A short fixed wait lets the home screen finish starting before a test looks at its state.
    settle(500);
    return main;
  }
}
