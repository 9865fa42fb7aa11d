package com.talralor.haiv2.home.character;

import static com.talralor.haiv2.TestApp.settle;
import static com.talralor.haiv2.TestApp.shown;
import static com.talralor.haiv2.TestApp.start;
import static com.talralor.haiv2.TestApp.tap;
import static com.talralor.haiv2.TestApp.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.diamond.DiamondManager;
import character.CharacterFragment2;
import character.CharacterListAdapter;
import character.CharacterStatusHelper;
import com.talralor.haiv2.R;
import com.talralor.haiv2.TestApp;
import java.lang.reflect.Field;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs C1-C5 (home character cards), from the manifest's launcher to tab 0 of the main screen,
 * against the backend stand-in; then the rules of the wait panels (6100 / 6101) and of the
 * one-lap login prompt. Screens are named by class.
 */
@RunWith(RobolectricTestRunner.class)
public class CardJobsTest {
  private static final String MATCH = "com.talralor.haiv2.home.character.CharacterMatchActivity";
  private static final String DETAIL = "com.talralor.haiv2.home.character.CharacterDetailActivity";
  private static final String CHAT = "com.talralor.haiv2.chat.ChatDetailActivity";
  private static final String LOGIN = "com.talralor.haiv2.login.loginchoose.LoginChooseActivity";
  private static final String STORE = "com.talralor.haiv2.pay.StoreActivity";
  private static final String PROFILE = "com.talralor.haiv2.create.profile.UserDreamProfileActivity";

  @BeforeClass
  public static void startBackend() throws Exception {
    TestApp.backend();
  }

  @Before
  public void setUp() throws Exception {
    // A new start (the test application drops the session and the stores' data): a new anonymous
    // user; the cards' state of earlier tests is gone with their process too.
    TestApp.returningUser();
    CharacterStatusHelper.requested = false;
    CharacterStatusHelper.presenter = null;
    unset(CharacterStatusHelper.requestLiveData, null);
    unset(CharacterStatusHelper.statusLiveData, CharacterDataHelper.Status.show);
    unset(CharacterStatusHelper.countLiveData, 0);
    unset(CharacterStatusHelper.loadingLiveData, null);
  }

  /** The live data as a new process makes it: holding value, or nothing when null. */
  private static void unset(LiveData<?> live, Object value) throws ReflectiveOperationException {
    Field data = LiveData.class.getDeclaredField("mData");
    Field version = LiveData.class.getDeclaredField("mVersion");
    Field notSet = LiveData.class.getDeclaredField("NOT_SET");
    data.setAccessible(true);
    version.setAccessible(true);
    notSet.setAccessible(true);
    data.set(live, value != null ? value : notSet.get(null));
    version.setInt(live, value != null ? 0 : -1);
  }

  /**
   * C1: cards come from the server; a left drag passes a card (reported "dislike": the server
   * offers it no more), a right drag opens the match (reported "like").
   */
  @Test
  public void browseAndSwipeCards() throws Exception {
    Activity main = openHome();
    RecyclerView stack = main.findViewById(R.id.cardStackView);
    View top = topCard(stack);
    TextView creator = top.findViewById(R.id.tvCreatorName);
    assertTrue(creator.getText().toString().startsWith("@"));
    int before = topPosition(stack);
    String passed = topId(main, stack);

    drag(stack, -0.8f);
    settle(1000, () -> topPosition(stack) == before + 1);
    assertEquals(before + 1, topPosition(stack));
    assertEquals(null, shadowOf(main).getNextStartedActivity());

    String liked = topId(main, stack);
    drag(stack, 0.8f);
    settle(1000, () -> topPosition(stack) == before + 2);
    Intent match = shadowOf(main).getNextStartedActivity();
    assertNotNull("a right swipe opens the match screen", match);
    assertEquals(MATCH, match.getComponent().getClassName());
    assertEquals(liked, ((CharacterData) match.getSerializableExtra("data")).getAgentData().getAgentBaseId());

    settle(500);
    assertTrue("like reported", get("/agent/detail?baseAgentId=" + liked).getBoolean("isLike"));
    JSONArray next = get("/v2/character/recall_by_last?pageSize=30").getJSONArray("characterDatas");
    for (int i = 0; i < next.length(); i++) {
      assertFalse("dislike reported", passed.equals(next.getJSONObject(i).getJSONObject("agentData").optString("baseAgentId")));
    }
  }

  /** C2: "Chat Now" on the match screen opens the chat with that character and closes. */
  @Test
  public void matchOpensTheChat() throws Exception {
    Activity main = openHome();
    RecyclerView stack = main.findViewById(R.id.cardStackView);
    drag(stack, 0.8f);
    settle(1000);
    Intent intent = shadowOf(main).getNextStartedActivity();
    Activity match = start(intent);
    assertEquals("It's a match!", ((TextView) match.findViewById(R.id.desc)).getText().toString());

    tap(match.findViewById(R.id.tvChatNow));
    Intent chat = shadowOf(match).getNextStartedActivity();
    assertEquals(CHAT, chat.getComponent().getClassName());
    assertNotNull(chat.getStringExtra("agentBaseId"));
    assertTrue(match.isFinishing());
  }

  /** "Later" (bookmark) needs an account: an anonymous user gets the log-in screen, the match stays. */
  @Test
  public void laterWhileAnonymousAsksToLogIn() throws Exception {
    Activity main = openHome();
    drag(main.findViewById(R.id.cardStackView), 0.8f);
    settle(1000);
    Activity match = start(shadowOf(main).getNextStartedActivity());

    tap(match.findViewById(R.id.tvLater));
    assertEquals(LOGIN, nextStarted(match, LOGIN));
    assertFalse(match.isFinishing());
  }

  /** C3: the details page gets a share code; "like" there swipes the home card right. */
  @Test
  public void detailsLikeSwipesTheHomeCard() throws Exception {
    Activity main = openHome();
    RecyclerView stack = main.findViewById(R.id.cardStackView);
    int before = topPosition(stack);
    tap(topCard(stack).findViewById(R.id.iv_page_up));
    Intent intent = shadowOf(main).getNextStartedActivity();
    assertEquals(DETAIL, intent.getComponent().getClassName());
    Activity detail = start(intent);
    assertTrue(((TextView) detail.findViewById(R.id.shareBtn)).getText().toString().startsWith("Share "));
    Object viewModel = detail.getClass().getMethod("getViewModel").invoke(detail);
    Field keyword = viewModel.getClass().getField("keyword");
    assertTrue("share code loaded", settle(3000, () -> !get(keyword, viewModel).isEmpty()));
    View bio = detail.findViewById(R.id.ll_bio);
    assertTrue("the bio section shows", bio.getWidth() > 0 && bio.getHeight() > 0);

    tap(detail.findViewById(R.id.iv_like_operation));
    assertTrue(detail.isFinishing());
    settle(2000, () -> topPosition(stack) == before + 1);
    assertEquals(before + 1, topPosition(stack));
    Intent match = shadowOf(main).getNextStartedActivity();
    assertEquals(MATCH, match.getComponent().getClassName());
  }

  /** C3: the details page scrolls down to Block, Report and Share; "Yes, block" blocks the character. */
  @Test
  public void detailsScrollToBlock() throws Exception {
    Activity main = openHome();
    tap(topCard(main.findViewById(R.id.cardStackView)).findViewById(R.id.iv_page_up));
    Activity detail = start(shadowOf(main).getNextStartedActivity());
    ScrollView page = (ScrollView) detail.findViewById(R.id.BlockBtn).getParent().getParent();
    settle(100);
    page.scrollTo(0, page.getChildAt(0).getHeight());
    shown(detail.findViewById(R.id.reportBtn));
    shown(detail.findViewById(R.id.shareBtn));
    tap(detail.findViewById(R.id.BlockBtn));
    tap(textView(detail.getWindow().getDecorView(), "Yes, block"));
    assertTrue("blocked on the server", settle(3000, () -> "block success".equals(toastText())));
  }

  /**
   * C4: after the day's cards the wait panel counts down; unlocking without diamonds opens the
   * store, with enough it spends them and loads more cards.
   */
  @Test
  public void outOfCardsShowsTheWaitPanel() throws Exception {
    Activity main = openHome();
    View wait = main.findViewById(R.id.ll_character_wait);
    // each recall (a start, a change of interests) takes cards from the day's free ones
    for (int i = 0; i < 6 && wait.getVisibility() != View.VISIBLE; i++) {
      requestCards();
      settle(2000, () -> wait.getVisibility() == View.VISIBLE);
    }
    assertEquals("6100 shows the wait panel", View.VISIBLE, wait.getVisibility());
    assertEquals(View.GONE, main.findViewById(R.id.cardStackView).getVisibility());
    assertEquals(View.VISIBLE, wait.findViewById(R.id.cl_wait).getVisibility());
    assertEquals(View.GONE, wait.findViewById(R.id.tv_coming_soon).getVisibility());
    TextView timer = wait.findViewById(R.id.timer);
    assertTrue("counts down from waitRemainTime: " + timer.getText(),
        settle(1500, () -> timer.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d")));

    tap(wait.findViewById(R.id.tv_buy));
    settle(2000);
    Intent store = shadowOf(main).getNextStartedActivity();
    assertNotNull("too few diamonds opens the store", store);
    assertEquals(STORE, store.getComponent().getClassName());

    // logged in, with the day's free diamonds (10), the unlock (cost 10) goes through and more
    // cards come
    TestApp.logInAs("cards" + System.nanoTime() + "@example.com");
    post("/diamond/daily_free", "{}");
    DiamondManager.refreshDiamond();
    assertTrue(settle(3000, () -> DiamondManager.diamondBean.getTotalDiamond() == 10));
    tap(wait.findViewById(R.id.tv_buy));
    View stack = main.findViewById(R.id.cardStackView);
    assertTrue("unlocked cards shown", settle(4000, () -> stack.getVisibility() == View.VISIBLE));
    assertEquals(View.GONE, wait.getVisibility());
    assertEquals("the unlock spent them", 0, get("/diamond/balance").getInt("diamondBalance"));
  }

  /** C5: the creator's name on a card opens the creator's profile. */
  @Test
  public void creatorNameOpensTheProfile() throws Exception {
    Activity main = openHome();
    tap(topCard(main.findViewById(R.id.cardStackView)).findViewById(R.id.tvCreatorName));
    Intent profile = shadowOf(main).getNextStartedActivity();
    assertEquals(PROFILE, profile.getComponent().getClassName());
    assertNotNull(profile.getStringExtra("userId"));
  }

  /** 6101 (no character left for the user) shows "coming soon", not the countdown. */
  @Test
  public void noCharactersLeftShowsComingSoon() throws Exception {
    Activity main = openHome();
    // the user passes (left swipe report) on every character there is
    for (Object item : cardsFragment(main).cardAdapter.getDataList()) {
      String id = ((CharacterData) item).getAgentData().getAgentBaseId();
      if (id != null) {
        post("/character/recall/action", "{\"actionType\":\"dislike\",\"baseAgentId\":\"" + id + "\"}");
      }
    }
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
    int lap = cardsFragment(main).cardAdapter.getDataList().size();
    for (int i = 0; i < lap; i++) {
      assertEquals("no login before a full lap", null, nextStarted(main, LOGIN));
      int at = topPosition(stack);
      drag(stack, -0.8f);
      settle(1000, () -> topPosition(stack) == at + 1);
    }
    settle(200);
    assertEquals(LOGIN, nextStarted(main, LOGIN));
  }

  // ---- helpers ----

  /** From the launcher to tab 0 of the main screen, once its cards are shown. */
  private static Activity openHome() throws Exception {
    Activity main = TestApp.openMain();
    RecyclerView stack = main.findViewById(R.id.cardStackView);
    assertTrue("cards from the stand-in", settle(8000,
        () -> stack.getAdapter() != null && stack.getChildCount() > 0));
    settle(200);
    // what the main screen started on its own (the notification permission request) is not ours
    while (shadowOf(main).getNextStartedActivity() != null) {
    }
    return main;
  }

  private static void requestCards() throws Exception {
    CharacterStatusHelper.requestShow();
  }

  private static CharacterFragment2 cardsFragment(Activity main) {
    for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
      if (f instanceof CharacterFragment2) return (CharacterFragment2) f;
    }
    throw new AssertionError("tab 0 shows no CharacterFragment2");
  }

  /** The user's own request, with the session's token, as the app's client sends it. */
  private static void post(String path, String json) throws Exception {
    assertEquals(200, new JSONObject(TestApp.sessionCall("POST", path, json)).getInt("code"));
  }

  /** The data of the user's own GET, with the session's token. */
  private static JSONObject get(String path) throws Exception {
    JSONObject body = new JSONObject(TestApp.sessionCall("GET", path, null));
    assertEquals(body.toString(), 200, body.getInt("code"));
    return body.getJSONObject("data");
  }

  /** The baseAgentId of the card on top. */
  private static String topId(Activity main, RecyclerView stack) {
    CharacterListAdapter adapter = cardsFragment(main).cardAdapter;
    Object item = adapter.getDataList().get(adapter.wrapPosition(topPosition(stack)));
    return ((CharacterData) item).getAgentData().getAgentBaseId();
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

  /** The TextView under root that says text, or null. */
  private static TextView textView(View root, String text) {
    if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
    for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
      TextView found = textView(((ViewGroup) root).getChildAt(i), text);
      if (found != null) return found;
    }
    return null;
  }

  /** The class of the next started activity when it is the one named, else null. */
  private static String nextStarted(Activity from, String name) {
    Intent next = shadowOf(from).peekNextStartedActivity();
    if (next == null || !name.equals(next.getComponent().getClassName())) return null;
    shadowOf(from).getNextStartedActivity();
    return name;
  }
}
