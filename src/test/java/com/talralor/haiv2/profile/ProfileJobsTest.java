package com.talralor.haiv2.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.talralor.haiv2.TestApp.follow;
import static com.talralor.haiv2.TestApp.logInAs;
import static com.talralor.haiv2.TestApp.sessionData;
import static com.talralor.haiv2.TestApp.settle;
import static com.talralor.haiv2.TestApp.start;
import static com.talralor.haiv2.TestApp.toastText;
import static com.talralor.haiv2.TestApp.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import backend.Backend;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.r_2;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talralor.haiv2.R;
import com.talralor.haiv2.TestApp;
import com.talralor.haiv2.create.profile.UserDreamProfileActivity;
import com.talralor.haiv2.follow.FollowListActivity;
import com.talralor.haiv2.profile.edit.AgentProfileEditActivity;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import network.ApiFactory;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs K1-K4 (profiles and follows) against the backend stand-in, each from the launcher to the
 * main screen and then from the screen the job starts on; then the rules the profile screens keep
 * (a profile without an agent closes, block / unblock flip, a follow on one screen reaching the
 * other).
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
  private static final String STUDIO = "u_studio";

  private static Backend backend;
  private Application app;

  @BeforeClass
  public static void startBackend() throws Exception {
    backend = TestApp.backend();
  }

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // A new start: a new anonymous user.
    TestApp.newProcess();
    TestApp.returningUser();
    app.getSharedPreferences("appPreferences", Context.MODE_PRIVATE).edit().putBoolean("show_pendant", false).commit();
  }

  // ------------------------------------------------------------------------------------ jobs

  /** K1: the chat title opens the character's profile; follow toggles; pictures and memories. */
  @Test
  public void k1_characterProfileFollowAndTabs() throws Exception {
    logInAs("k1@example.com");
    Activity main = openHome();
    JsonObject mira = studioCharacter("Mira Vale");
    chat(mira, "My name is Ann", false);
    chat(mira, "Show me the sea", true);
    // the Pictures page asks for pictures older than the second it opens in (seconds, exclusive)
    settle(1100);

    Activity profile = openAgentProfile(main, mira);
    assertEquals("Mira Vale", text(profile, R.id.tvName));
    assertEquals(mira.get("eyeCatchingIntroduction").getAsString(), text(profile, R.id.tvDesc));
    assertEquals(mira.getAsJsonArray("tags").size(), ((ViewGroup) profile.findViewById(R.id.llTags)).getChildCount());
    TabLayout tabs = profile.findViewById(R.id.tabLayout);
    assertEquals(2, tabs.getTabCount());
    assertEquals("Pictures", tabs.getTabAt(0).getText().toString());
    assertEquals("Memories", tabs.getTabAt(1).getText().toString());

    // follow, then unfollow; the button follows the server's answer
    assertEquals("+Follow", text(profile, R.id.tv_follow));
    tap(profile.findViewById(R.id.tv_follow));
    assertTrue(settle(5000, () -> "Following".equals(text(profile, R.id.tv_follow))));
    assertEquals(1, publicAgent(mira).get("followStatus").getAsInt());
    tap(profile.findViewById(R.id.tv_follow));
    assertTrue(settle(5000, () -> "+Follow".equals(text(profile, R.id.tv_follow))));
    assertEquals(0, publicAgent(mira).get("followStatus").getAsInt());

    // Pictures: what the character sent in chat
    RecyclerView pictures = pageList(profile, 0);
    assertTrue("pictures from the stand-in", settle(5000, () -> pictures.getAdapter().getItemCount() == 1));
    TestApp.pictureShows(pictures.getChildAt(0).findViewById(R.id.ivContent), 200); // a third of the row

    // Memories: what it keeps about the user
    RecyclerView memories = pageList(profile, 1);
    assertTrue("memories from the stand-in", settle(5000, () -> memories.getChildCount() == 1));
    assertEquals("The user's name is Ann.", ((TextView) memories.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
  }

  /**
   * K2: the Memories tab shows each memory whole; one opens in the editor, a saved text replaces
   * it, delete removes it; with none left the tab says so.
   */
  @Test
  public void k2_editAndDeleteAMemory() throws Exception {
    Activity main = openHome();
    JsonObject kai = studioCharacter("Kai Ren");
    chat(kai, "My name is Oriane and I pilot the night ferry.", false);
    chat(kai, "I love jazz", false);
    Activity profile = openAgentProfile(main, kai);
    RecyclerView memories = pageList(profile, 1);
    assertTrue(settle(5000, () -> memories.getChildCount() == 2));
    View none = pageFragment((FragmentActivity) profile, 1).getView().findViewById(R.id.emptyView);
    View pager = profile.findViewById(R.id.viewPager);
    assertTrue("the pages get half the screen", pager.getHeight() * 2 >= pager.getResources().getDisplayMetrics().heightPixels);
    for (int i = 0; i < 2; i++) wholeOnScreen(memories.getChildAt(i));
    assertFalse("no 'no memories' text beside them", none.isShown());

    // the fact's sheet, then its edit button
    tap(memories.getChildAt(1));
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertEquals("The user loves jazz.", ((TextView) sheet.findViewById(R.id.tvContent)).getText().toString());
    tap(sheet.findViewById(R.id.ivEdit));
    Intent edit = shadowOf(profile).getNextStartedActivity();
    assertEquals(AgentProfileEditActivity.class.getName(), edit.getComponent().getClassName());
    assertFalse(sheet.isShowing());

    AgentProfileEditActivity editor = (AgentProfileEditActivity) start(edit);
    assertEquals("preference", text(editor, R.id.tvTag));
    editor.binding.etContent.setText("The user loves late-night jazz.");
    tap(editor.binding.tvSave);
    assertTrue("saved: the editor closes", settle(5000, editor::isFinishing));
    assertEquals("The user loves late-night jazz.", memoriesOnServer(kai).get(1).getAsJsonObject().get("memory").getAsString());
    // the Memories tab reloads
    assertTrue(settle(5000, () -> "The user loves late-night jazz.".equals(
        ((TextView) memories.getChildAt(1).findViewById(R.id.tvContent)).getText().toString())));

    for (int left = 1; left >= 0; left--) {
      tap(memories.getChildAt(0));
      tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivEdit));
      AgentProfileEditActivity deleter = (AgentProfileEditActivity) start(shadowOf(profile).getNextStartedActivity());
      tap(deleter.binding.tvDelete);
      assertTrue("deleted: the editor closes", settle(5000, deleter::isFinishing));
      assertEquals(left, memoriesOnServer(kai).size());
      int rows = left;
      assertTrue(settle(5000, () -> memories.getChildCount() == rows));
    }
    assertTrue("none left: the tab says so", settle(5000, none::isShown));
    assertEquals("Kai Ren doesn't have any memories of you yet", ((TextView) none.findViewById(R.id.tvEmptyMsg)).getText().toString());
  }

  /** K3: another user's profile: follow, block and unblock, the counters. */
  @Test
  public void k3_userProfileFollowAndBlock() throws Exception {
    logInAs("k3@example.com");
    Activity main = openHome();
    UserDreamProfileActivity.launch(main, STUDIO);
    UserDreamProfileActivity profile = (UserDreamProfileActivity) follow(main, UserDreamProfileActivity.class.getName());
    String name = creatorInfo().get("userName").getAsString();
    assertTrue(settle(5000, () -> name.equals(text(profile, R.id.tvName))));
    assertEquals("+Follow", text(profile, R.id.tv_follow));
    assertEquals("Block", text(profile, R.id.tv_block));

    tap(profile.findViewById(R.id.tv_follow));
    assertTrue(settle(5000, () -> "Following".equals(text(profile, R.id.tv_follow))));
    assertEquals(1, creatorInfo().get("followStatus").getAsInt());
    // the header's counters are reloaded: one follower now
    assertTrue(settle(5000, () -> counter(profile, "Followers") != null
        && counter(profile, "Followers").getText().toString().startsWith("1 ")));

    tap(profile.findViewById(R.id.tv_block));
    assertTrue(settle(5000, () -> "Unblock".equals(text(profile, R.id.tv_block))));
    assertEquals(1, creatorInfo().get("blockStatus").getAsInt());
    assertEquals("block success", toastText());

    // more: Share offers the panel, whose More hands the chooser the creator's text; Report posts
    TestApp.tap(profile.binding.titleBar.more);
    settle(200);
    View root = profile.getWindow().getDecorView();
    shadowOf(profile).clearNextStartedActivities();
    TestApp.tap(root.findViewById(R.id.share));
    TestApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_more));
    assertTrue("the chooser opens", settle(5000, () -> shadowOf(profile).peekNextStartedActivity() != null));
    Intent send = shadowOf(profile).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("Check out " + name + "'s work on Storyvale!", send.getStringExtra(Intent.EXTRA_TEXT));
    TestApp.tap(root.findViewById(R.id.report));
    settle(300);
    tap(((ViewGroup) root.findViewById(R.id.reportItems)).getChildAt(1));
    tap(root.findViewById(R.id.btnConfirm));
    assertTrue("reported", settle(3000, () -> "Your report has been submitted!".equals(toastText())));
  }

  /** K4: the Followers counter opens the lists on Followers; a row's button follows and unfollows. */
  @Test
  public void k4_followLists() throws Exception {
    logInAs("k4@example.com");
    Activity main = openHome();
    sessionData("POST", "/user/follow", "{\"followUserId\":\"" + STUDIO + "\",\"followUserType\":\"user\",\"status\":1}");
    UserDreamProfileActivity.launch(main, STUDIO);
    UserDreamProfileActivity profile = (UserDreamProfileActivity) follow(main, UserDreamProfileActivity.class.getName());
    assertTrue(settle(5000, () -> counter(profile, "Following") != null && counter(profile, "Followers") != null));
    settle(500); // the profile's data fills the counters again

    tap(counter(profile, "Followers"));
    Intent lists = shadowOf(profile).getNextStartedActivity();
    assertEquals(FollowListActivity.class.getName(), lists.getComponent().getClassName());
    assertFalse(lists.getBooleanExtra("followPage", true));
    FollowListActivity followers = (FollowListActivity) start(lists);
    ViewPager2 pager = followers.findViewById(R.id.viewPager);
    assertTrue("opened on Followers", settle(2000, () -> pager.getCurrentItem() == 1));
    RecyclerView list = pageList(followers, 1);
    // this user is among the followers (users of earlier tests share the stand-in)
    String me = sessionData("GET", "/user/profile", null).getAsJsonObject().get("userName").getAsString();
    assertTrue(settle(5000, () -> {
      for (int i = 0; i < list.getChildCount(); i++) {
        if (me.equals(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText().toString())) return true;
      }
      return false;
    }));

    // my own lists: whom I follow, with the row's button
    Intent mine = new Intent(main, FollowListActivity.class)
        .putExtra("followPage", true).putExtra("userId", r_2.p().q());
    FollowListActivity following = (FollowListActivity) start(mine);
    RecyclerView rows = pageList(following, 0);
    assertTrue(settle(5000, () -> rows.getChildCount() == 1));
    TextView status = rows.getChildAt(0).findViewById(R.id.tv_status);
    assertEquals("Following", status.getText().toString());
    tap(status);
    assertTrue(settle(5000, () -> "+Follow".equals(
        ((TextView) rows.getChildAt(0).findViewById(R.id.tv_status)).getText().toString())));
    assertEquals(0, creatorInfo().get("followStatus").getAsInt());
  }

  // ---------------------------------------------------------------------------------- rules

  /** A profile opened with neither id has no agent to show: it says so and closes. */
  @Test
  public void agentProfileWithoutAnIdCloses() throws Exception {
    Activity main = openHome();
    AgentProfileActivity.start(main, null, null, "Nobody");
    Activity profile = follow(main, AgentProfileActivity.class.getName());
    settle(300, () -> false);
    assertEquals("init fail", ShadowToast.getTextOfLatestToast());
    assertTrue(profile.isFinishing());
  }

  /** Unblock after block: the button and the server go back. */
  @Test
  public void unblockAfterBlock() throws Exception {
    Activity main = openHome();
    UserDreamProfileActivity.launch(main, STUDIO);
    UserDreamProfileActivity profile = (UserDreamProfileActivity) follow(main, UserDreamProfileActivity.class.getName());
    assertTrue(settle(5000, () -> "Block".equals(text(profile, R.id.tv_block)) && !text(profile, R.id.tvName).isEmpty()));
    tap(profile.findViewById(R.id.tv_block));
    assertTrue(settle(5000, () -> "Unblock".equals(text(profile, R.id.tv_block))));
    tap(profile.findViewById(R.id.tv_block));
    assertTrue(settle(5000, () -> "Block".equals(text(profile, R.id.tv_block))));
    assertEquals(0, creatorInfo().get("blockStatus").getAsInt());
  }

  /** A follow from the creator's profile reaches an open follow list of mine (FollowEvent). */
  @Test
  public void followOnTheProfileUpdatesTheOpenList() throws Exception {
    logInAs("k5@example.com");
    Activity main = openHome();
    sessionData("POST", "/user/follow", "{\"followUserId\":\"" + STUDIO + "\",\"followUserType\":\"user\",\"status\":1}");
    FollowListActivity following = (FollowListActivity) start(new Intent(main, FollowListActivity.class)
        .putExtra("followPage", true).putExtra("userId", r_2.p().q()));
    RecyclerView rows = pageList(following, 0);
    assertTrue(settle(5000, () -> rows.getChildCount() == 1));

    UserDreamProfileActivity.launch(main, STUDIO);
    UserDreamProfileActivity profile = (UserDreamProfileActivity) follow(main, UserDreamProfileActivity.class.getName());
    assertTrue(settle(5000, () -> "Following".equals(text(profile, R.id.tv_follow))));
    tap(profile.findViewById(R.id.tv_follow));
    assertTrue("the open list shows the unfollow", settle(5000, () -> "+Follow".equals(
        ((TextView) rows.getChildAt(0).findViewById(R.id.tv_status)).getText().toString())));
  }

  // ------------------------------------------------------------------------------------ steps

  private Activity openHome() throws Exception {
    Activity main = TestApp.openMain();
    assertTrue("a session", settle(5000, () -> r_2.p().u() || r_2.p().q() != null));
    return main;
  }

  /** The profile as the chat title opens it: the chat's agent ids and name. */
  private Activity openAgentProfile(Activity main, JsonObject agent) throws Exception {
    AgentProfileActivity.start(main, agent.get("agentId").getAsString(),
        agent.get("baseAgentId").getAsString(), agent.get("name").getAsString());
    Activity profile = follow(main, AgentProfileActivity.class.getName());
    assertTrue("the agent from the stand-in",
        settle(5000, () -> agent.get("name").getAsString().equals(text(profile, R.id.tvName))));
    return profile;
  }

  /** The list of the pager's page (its fragment shown first), reached by a tap on its tab. */
  private static RecyclerView pageList(Activity activity, int page) throws Exception {
    TestApp.tapTab(activity.findViewById(R.id.tabLayout), page);
    assertTrue(settle(2000, () -> pageFragment((FragmentActivity) activity, page) != null));
    Fragment fragment = pageFragment((FragmentActivity) activity, page);
    return firstList(fragment.getView());
  }

  /** The page's list (its id differs between the pages' layouts). */
  private static RecyclerView firstList(View view) {
    if (view instanceof RecyclerView) return (RecyclerView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  private static Fragment pageFragment(FragmentActivity activity, int page) {
    // FragmentStateAdapter tags its fragments "f" + item id (the position)
    Fragment f = activity.getSupportFragmentManager().findFragmentByTag("f" + page);
    return f != null && f.getView() != null ? f : null;
  }

  /** A statistic of the profile header (FollowInfoView): "N likes", "N Following", "N Followers". */
  private static TextView counter(Activity profile, String label) {
    // FollowInfoView holds one row (its follow_info_layout) with a TextView per statistic
    ViewGroup root = (ViewGroup) ((ViewGroup) profile.findViewById(R.id.lt_follow)).getChildAt(0);
    for (int i = 0; i < root.getChildCount(); i++) {
      TextView t = (TextView) root.getChildAt(i);
      if (t.getText().toString().endsWith(" " + label)) return t;
    }
    return null;
  }

  private JsonObject studioCharacter(String name) throws Exception {
    JsonObject data = sessionData("POST", "/user/published/characters",
        "{\"userId\":\"" + STUDIO + "\",\"pageNum\":1,\"pageSize\":50}").getAsJsonObject();
    for (JsonElement e : data.getAsJsonArray("userCharacterList")) {
      if (name.equals(e.getAsJsonObject().get("name").getAsString())) return e.getAsJsonObject();
    }
    throw new AssertionError(name + " is not one of the studio's characters");
  }

  private JsonObject publicAgent(JsonObject agent) throws Exception {
    return sessionData("GET", "/agent/public?agentId=" + agent.get("agentId").getAsString(), null).getAsJsonObject();
  }

  private JsonArray memoriesOnServer(JsonObject agent) throws Exception {
    return sessionData("GET", "/agent/memories?agentId=" + agent.get("agentId").getAsString(), null)
        .getAsJsonObject().getAsJsonArray("fact");
  }

  private JsonObject creatorInfo() throws Exception {
    return sessionData("GET", "/user/creator/info?userId=" + STUDIO, null).getAsJsonObject();
  }

  /**
   * Says text to the character on the chat socket, as the chat screen would, and waits for its
   * reply (and for the picture when photo asks for one).
   */
  private void chat(JsonObject agent, String text, boolean photo) throws Exception {
    CountDownLatch done = new CountDownLatch(photo ? 2 : 1);
    JsonObject info = new JsonObject();
    info.addProperty("agentId", agent.get("agentId").getAsString());
    info.addProperty("msgId", "t" + System.nanoTime());
    info.addProperty("chatType", "chat");
    info.addProperty("userId", r_2.p().q());
    if (photo) info.addProperty("chatAction", "photo");
    JsonObject raw = new JsonObject();
    raw.addProperty("content", text);
    raw.add("info", info);
    JsonObject frame = new JsonObject();
    frame.addProperty("type", "text");
    frame.addProperty("raw_data", raw.toString());
    WebSocket socket = ApiFactory.client().newWebSocket(new Request.Builder().url(backend.chatSocketUrl()).build(),
        new WebSocketListener() {
          @Override
          public void onMessage(WebSocket webSocket, String message) {
            String type = JsonParser.parseString(message).getAsJsonObject().get("type").getAsString();
            if (type.equals("text") || type.equals("image")) done.countDown();
          }
        });
    socket.send(frame.toString());
    assertTrue("the character answers", done.await(5, TimeUnit.SECONDS));
    socket.close(1000, null);
  }

  /** The view lies whole on the 360x640 dp screen, where a user reads and taps it. */
  private static void wholeOnScreen(View view) throws InterruptedException {
    TestApp.shown(view);
    int[] at = new int[2];
    view.getLocationOnScreen(at);
    int screen = view.getResources().getDisplayMetrics().heightPixels;
    assertTrue("from " + at[1] + " to " + (at[1] + view.getHeight()), at[1] >= 0 && at[1] + view.getHeight() <= screen);
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}
