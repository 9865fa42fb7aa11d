/*
 * Drives the roleplay, challenge and story screens end to end under Robolectric, each test logged
 * in as a new user against the Backend that TestApp supplies. Most tests take a feed moment that
 * carries a roleplayId, open a screen through the app's own launcher or an intent, then poll with
 * settle until the view model or the views reach the state being checked. Server-side state is
 * seeded or read back with direct sessionData calls (play, shareOne), so checks on saved data do
 * not depend on the screens. Each hand-over between screens is caught with
 * shadowOf(...).getNextStartedActivity() and passed to TestApp.start, whose result is cast to the
 * expected activity.
 */
package com.talralor.haiv2.roleplay;

import static com.talralor.haiv2.TestApp.logInAs;
import static com.talralor.haiv2.TestApp.sessionData;
import static com.talralor.haiv2.TestApp.settle;
import static com.talralor.haiv2.TestApp.shown;
import static com.talralor.haiv2.TestApp.start;
import static com.talralor.haiv2.TestApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.bridelia.BrideLiaChatFragment;
import app.bridelia.WelcomeFragment;
import app.challenge.chat.ChallengeChatViewModel;
import app.launcher.RolePlayChatLauncher;
import app.roleplay.chatlist.RolePlayChatListFragment;
import backend.Backend;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talralor.haiv2.R;
import com.talralor.haiv2.TestApp;
import com.talralor.haiv2.bridelia.BrideLiaActivity;
import com.talralor.haiv2.chat.data.ChatItemBean;
import com.talralor.haiv2.home.story.ChallengeListActivity;
import com.talralor.haiv2.home.story.ChallengePopup;
import com.talralor.haiv2.image.BigImageActivity;
import com.talralor.haiv2.roleplay.challenge.ChallengeChatActivity;
import com.talralor.haiv2.roleplay.detail.RolePlayChatItemBean;
import com.talralor.haiv2.roleplay.v2.NewRolePlayChatActivity;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import roleplaychat.RolePlayViewModel;

/**
 * Jobs G1-G3 (roleplay), H1 (challenge) and I1 (story), each driven through its screens against
 * the backend stand-in with a registered user; then the rules of the share selection and of the
 * challenge result.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayJobsTest {
  private static Backend backend;
  private Application app;

  @BeforeClass
  public static void startBackend() throws Exception {
    backend = TestApp.backend();
  }

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    TestApp.newProcess();
    // notifications were allowed before: the main screen asks for nothing
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    // The backend field is set once per class in startBackend, so every test in this class talks
    // to the same server; a fresh address built from System.nanoTime keeps one test's plays,
    // shares and deletions out of the next test's account.
    logInAs("play" + System.nanoTime() + "@example.com");
  }

  /** G1: the roleplay chat starts the play, titles it, sets a background, shares messages. */
  @Test
  public void g1_playARoleplayChat() throws Exception {
    JsonObject moment = roleplayMoment();
    NewRolePlayChatActivity chat = openRoleplay(moment);
    RolePlayViewModel vm = chat.getViewModel();
    TextView title = chat.findViewById(R.id.tvTitle);
    // Only the arrival of a non-null userRoleplayId is checked; it is taken as the play having
    // begun on the server.
    assertTrue("the play started", settle(5000, () -> vm.userInfo.userRoleplayId != null));
    assertEquals("The Unnamed Star", title.getText().toString());
    assertTrue("the greeting is shown", settle(5000, () -> vm.currentMessages().size() > 0));

    // the picture's "set as background" changes the chat background and saves it
    BigImageActivity.start(chat, "http://pic.example/bg.png", vm.roleplayId, "roleplay");
    Activity big = start(shadowOf(chat).getNextStartedActivity());
    tap(big.findViewById(R.id.ivSetBackground));
    // The LiveData already holds the new URL right after the tap, while the server save is polled
    // separately because it lands later.
    assertEquals("http://pic.example/bg.png", vm.backgroundLive.getValue());
    // play() returns the server's record of this play, so backgroundImage is read from the backend
    // and not from the screen.
    assertTrue("saved", settle(3000, () -> "http://pic.example/bg.png".equals(
        play(vm.roleplayId).get("backgroundImage").getAsString())));

    // share: pick the first message, confirm, the shared page opens
    chat.shareAgent();
    assertEquals(View.VISIBLE, chat.findViewById(R.id.clShareBottom).getVisibility());
    // In share mode closeInputPanels(i) acts as the pick of message i, as the ten-limit test below
    // also relies on; one pick gives the label 1 of the 10 allowed.
    chat.closeInputPanels(0);
    assertEquals("Choose 1/10", ((TextView) chat.findViewById(R.id.tvChosen)).getText().toString());
    tap(chat.findViewById(R.id.tvConfirmShare));
    // Confirming finishes the chat, so the check waits for isFinishing before the next started
    // intent is read.
    assertTrue(settle(3000, () -> chat.isFinishing()));
    Intent shared = shadowOf(chat).getNextStartedActivity();
    assertEquals(RolePlaySharedActivity.class.getName(), shared.getComponent().getClassName());
    // The shared page receives the roleplay's id, not the user's play id, under the key
    // roleplayId; the default -1 would only show if the extra were missing.
    assertEquals(vm.roleplayId, shared.getLongExtra("roleplayId", -1));
  }

  /** Share mode takes at most ten messages: the eleventh tap changes nothing. */
  @Test
  public void g1_shareSelectionStopsAtTen() throws Exception {
    NewRolePlayChatActivity chat = openRoleplay(roleplayMoment());
    RolePlayViewModel vm = chat.getViewModel();
    assertTrue(settle(5000, () -> vm.currentMessages().size() > 0));
    List<ChatItemBean> list = vm.getMessages().getValue();
    while (list.size() < 11) {
      ChatItemBean extra = new ChatItemBean();
      extra.content = "line " + list.size();
      list.add(extra);
    }
    chat.shareAgent();
    // Picks indices 0 through 10; the eleventh pick, index 10, is the one past the limit.
    for (int i = 0; i < 11; i++) {
      chat.closeInputPanels(i);
    }
    assertEquals(10, vm.selectedCount);
    // The refused item must report Boolean.FALSE, not null, from getSelected.
    assertEquals(Boolean.FALSE, list.get(10).getSelected());
    assertEquals("Choose 10/10", ((TextView) chat.findViewById(R.id.tvChosen)).getText().toString());
  }

  /** G2: my roleplays list; reset clears the last message, delete removes the row, a tap opens it. */
  @Test
  public void g2_myRoleplayList() throws Exception {
    long roleplayId = roleplayMoment().get("roleplayId").getAsLong();
    // Playing the roleplay once as this user is what gives the list below its single row.
    play(roleplayId);
    // A bare FragmentActivity hosts the fragment; commitNow attaches it at once, so binding and
    // viewModel can be read on the next lines.
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    RolePlayChatListFragment list = new RolePlayChatListFragment();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
    RecyclerView rows = list.binding.recyclerView;
    assertTrue("rows from the stand-in", settle(5000, () -> list.viewModel.roleplays.size() == 1));
    // The condition never holds, so this call only passes time, letting the RecyclerView bind its
    // first row before findViewHolderForAdapterPosition reads it.
    settle(200, () -> false);
    View row = rows.findViewHolderForAdapterPosition(0).itemView;
    assertEquals("The Unnamed Star", ((TextView) row.findViewById(R.id.tvName)).getText().toString());

    // The tap goes to the row's swipe view, which is the part that opens the chat.
    tap(row.findViewById(R.id.swipe));
    Intent chat = shadowOf(host).getNextStartedActivity();
    assertEquals(NewRolePlayChatActivity.class.getName(), chat.getComponent().getClassName());

    // The menu handler is built straight on the fragment with 1 as its second argument, so reset
    // and delete run without opening the row's menu; each asks for confirmation in a dialog that
    // confirmDialog accepts.
    app.chat.list.ChatItemMenuHandler rowMenu = new app.chat.list.ChatItemMenuHandler(list, 1);
    rowMenu.resetChat(String.valueOf(roleplayId));
    confirmDialog();
    // After a reset the row stays in the list, but its lastMessage becomes the empty string.
    assertTrue("reset", settle(3000, () -> "".equals(
        ((RolePlayChatListItem) list.viewModel.roleplays.get(0)).lastMessage)));
    rowMenu.deleteChat(String.valueOf(roleplayId));
    confirmDialog();
    assertTrue("deleted", settle(3000, () -> list.viewModel.roleplays.isEmpty()));
  }

  /** G3: the roleplays others shared are listed; "Start roleplay" opens its chat and closes. */
  @Test
  public void g3_readSharedRoleplaysThenStart() throws Exception {
    JsonObject moment = roleplayMoment();
    long roleplayId = moment.get("roleplayId").getAsLong();
    // shareOne adds a two-row transcript for this roleplay, so the shared page has at least one
    // item to show.
    shareOne(roleplayId);
    Intent intent = new Intent(app, RolePlaySharedActivity.class)
        .putExtra("roleplayId", roleplayId).putExtra("imageUrl", moment.get("imageUrl").getAsString());
    RolePlaySharedActivity shared = (RolePlaySharedActivity) start(intent);
    assertTrue("shared transcripts", settle(5000, () -> shared.dataSource.getItemCount() > 0));
    assertEquals("The Unnamed Star", ((TextView) shared.findViewById(R.id.tvTitle)).getText().toString());
    // expanded, the transcript shows each of its rows
    tap(shared.findViewById(R.id.iv_expand));
    settle(500);
    ViewGroup rows = shared.findViewById(R.id.ll_dialogs);
    // Two rows, because shareOne lists the same greeting message id twice.
    assertEquals(2, rows.getChildCount());
    for (int i = 0; i < rows.getChildCount(); i++) shown(rows.getChildAt(i));

    tap(shared.getBinding().btnStartRoleplay);
    Intent chat = shadowOf(shared).getNextStartedActivity();
    assertEquals(NewRolePlayChatActivity.class.getName(), chat.getComponent().getClassName());
    assertEquals(roleplayId, chat.getLongExtra("roleplayId", -1));
    // Starting the roleplay launches the chat with the same roleplayId and also finishes the
    // shared page.
    assertTrue(shared.isFinishing());
  }

  /**
   * H1: from the start, the dreams tab's challenge popup leads to the list; a row opens its
   * challenge; each reply moves the rounds and the bar; the goal words win it.
   */
  @Test
  public void h1_playAChallenge() throws Exception {
    ChallengeChatActivity chat = openChallenge();
    ChallengeChatViewModel vm = chat.viewModel;
    // The bar's first value, 20, is checked before any message is sent.
    assertTrue("the bar starts at 20", settle(3000, () -> chat.binding.challengeProgress.getProgress() == 20));
    say(chat, "Tell me about the sea.");
    assertTrue("a reply", settle(8000, () -> lastServerText(vm) != null));
    // The label uses a full-width colon, so the expected text must contain that exact character;
    // one reply makes it round 1 of 6.
    assertEquals("Rounds：1/6", chat.binding.tvRound.getText().toString());
    // The progress is read from the LiveData as soon as the reply arrives, and the bar is then
    // polled until it shows that same value, since the view reaches it later than the LiveData
    // does.
    int progress = (Integer) vm.progressLiveData.getValue();
    assertTrue(progress > 20);
    assertTrue("the bar moves", settle(5000, () -> chat.binding.challengeProgress.getProgress() == progress));

    // This message contains the goal words, so the second round ends the challenge with a win.
    say(chat, "I trust you, I promise to keep the secret of the notebook.");
    assertTrue("won", settle(8000, () -> Boolean.TRUE.equals(vm.resultLiveData.getValue())));
    assertEquals("Rounds：2/6", chat.binding.tvRound.getText().toString());
    // On the win the bar is expected to end at 100, whatever the progress after round one was.
    assertTrue("the bar is full", settle(5000, () -> chat.binding.challengeProgress.getProgress() == 100));
    // getLatestDialog returns the dialog created most recently, which at this point is the result
    // popup.
    Dialog result = ShadowDialog.getLatestDialog();
    assertTrue(result.isShowing());
    assertEquals("Trusted friend", ((TextView) result.findViewById(R.id.tvTitle)).getText().toString());
    // The input area is gone once a result is shown.
    assertEquals(View.GONE, chat.binding.inputBackground.getVisibility());
    tap(result.findViewById(R.id.tvConfirm));
    assertTrue(settle(3000, chat::isFinishing));
  }

  /** A challenge that runs out of rounds ends as a failure. */
  @Test
  public void h1_outOfRoundsFails() throws Exception {
    ChallengeChatActivity chat = openChallenge();
    ChallengeChatViewModel vm = chat.viewModel;
    // Sends "hm" at most six times and stops early once a result is set; after each send it waits
    // until a result appears or the label shows that round, e.g. Rounds：3/6 after the third send.
    for (int round = 1; round <= 6 && vm.resultLiveData.getValue() == null; round++) {
      // r is an effectively final copy of round for the lambda, which cannot capture the loop
      // variable that keeps changing.
      int r = round;
      say(chat, "hm");
      assertTrue(settle(8000, () -> vm.resultLiveData.getValue() != null
          || ("Rounds：" + r + "/6").equals(chat.binding.tvRound.getText().toString())));
    }
    // Failure is Boolean.FALSE; null would mean the challenge is still running.
    assertEquals(Boolean.FALSE, vm.resultLiveData.getValue());
    Dialog result = ShadowDialog.getLatestDialog();
    assertTrue(result.isShowing());
    assertEquals("Challenge failed", ((TextView) result.findViewById(R.id.tvTitle)).getText().toString());
    assertEquals(View.GONE, chat.binding.inputBackground.getVisibility());
    // "try again" starts the same challenge anew
    tap(result.findViewById(R.id.tvConfirm));
    assertTrue(chat.isFinishing());
    Intent again = shadowOf(chat).getNextStartedActivity();
    assertEquals(vm.startTime, again.getLongExtra("rolePlayId", -1));
  }

  /** I1: the welcome types out, Done opens the chat, a choice plays its branch to the chapter's end. */
  @Test
  public void i1_playAStory() throws Exception {
    // Story 1 is opened by id; the activity swaps fragments in fragment_container, so fragment()
    // is read again at each step instead of holding one reference.
    Intent intent = new Intent(app, BrideLiaActivity.class).putExtra("storyId", 1L);
    BrideLiaActivity story = (BrideLiaActivity) start(intent);
    assertTrue("welcome", settle(5000, () -> fragment(story) instanceof WelcomeFragment));
    WelcomeFragment welcome = (WelcomeFragment) fragment(story);
    // The tip icon turning visible is taken as the end of the typing, hence the longer 10 s
    // budget.
    assertTrue("typed out", settle(10000, () -> welcome.binding.ivTip.getVisibility() == View.VISIBLE));
    // A tap on the whole welcome layout acts as Done.
    tap(welcome.binding.getRoot());
    assertTrue("chat", settle(5000, () -> fragment(story) instanceof BrideLiaChatFragment));
    BrideLiaChatFragment chat = (BrideLiaChatFragment) fragment(story);
    assertTrue("first line", settle(5000, () -> chat.viewModel.chatMessages.size() > 0));
    // Advances with the empty-area tap up to six times, 600 ms apart, until choices are offered;
    // if six taps are not enough, the assertNotNull after the loop fails.
    for (int i = 0; i < 6 && chat.viewModel.optionsLiveData.getValue() == null; i++) {
      chat.emptyTapAction.run();
      settle(600, () -> false);
    }
    assertNotNull("the choices are offered", chat.viewModel.optionsLiveData.getValue());
    RecyclerView options = chat.binding.rvUserOption;
    settle(200, () -> false);
    // Picks the first choice.
    tap(options.findViewHolderForAdapterPosition(0).itemView);
    // Here the wait comes before each tap, the reverse of the loop above, again up to six times,
    // until the view model posts a dialog value.
    for (int i = 0; i < 6 && chat.viewModel.dialogLiveData.getValue() == null; i++) {
      settle(600, () -> false);
      chat.emptyTapAction.run();
    }
    // The chapter's end is recognised by the dialog value unlockChar.
    assertEquals("unlockChar", chat.viewModel.dialogLiveData.getValue());
  }

  // ---- helpers ----

  private NewRolePlayChatActivity openRoleplay(JsonObject moment) throws Exception {
    // A throwaway Activity is the launch context: the launcher's intent is recorded on that
    // activity's shadow, from which it is read and started as the chat.
    Activity from = Robolectric.buildActivity(Activity.class).setup().get();
    RolePlayChatLauncher.start(from, moment.get("imageUrl").getAsString(), moment.get("roleplayId").getAsLong());
    return (NewRolePlayChatActivity) start(shadowOf(from).getNextStartedActivity());
  }

  /**
   * From the launcher to the dreams tab, whose challenge popup (the app config turns it on) starts
   * the challenge list; the first row opens its challenge.
   */
  private ChallengeChatActivity openChallenge() throws Exception {
    TestApp.returningUser();
    Activity main = TestApp.openMain();
    // Tab index 2 is the dreams tab, the one that shows the challenge popup.
    TestApp.tapTab(main.findViewById(R.id.tab_layout), 2);
    // A one-element array lets the polling lambda keep the popup it finds, since a lambda cannot
    // assign to a local variable.
    ChallengePopup[] popup = new ChallengePopup[1];
    assertTrue("the challenge popup shows", settle(5000,
        () -> (popup[0] = find(main.getWindow().getDecorView(), ChallengePopup.class)) != null && popup[0].m()));
    settle(300, () -> false);
    tap(popup[0].findViewById(R.id.btn_start));
    ChallengeListActivity list = (ChallengeListActivity) TestApp.follow(main, ChallengeListActivity.class.getName());
    RecyclerView rows = list.findViewById(R.id.recyclerView);
    // More than one row must be present before the first row is tapped; its width is then checked
    // against the list's.
    assertTrue("challenges", settle(5000, () -> rows.getChildCount() > 1));
    settle(200, () -> false);
    assertEquals("a row fills the list", rows.getWidth(), shown(rows.getChildAt(0)).getWidth());
    tap(rows.findViewHolderForAdapterPosition(0).itemView);
    Intent intent = shadowOf(list).getNextStartedActivity();
    assertEquals(ChallengeChatActivity.class.getName(), intent.getComponent().getClassName());
    ChallengeChatActivity chat = (ChallengeChatActivity) start(intent);
    // challenge is only compared once the view model has set it, which marks the loaded data.
    assertTrue("challenge loaded", settle(5000, () -> chat.viewModel.challenge != null));
    assertEquals("Win Mira's trust", chat.binding.tvTitle.getText().toString());
    return chat;
  }

  /**
   * Depth-first search in child order that checks a view before its children and returns the first
   * match, or null if none; a view that is not a ViewGroup ends the loop at once because the
   * instanceof test is part of the loop condition.
   */
  private static <T extends View> T find(View root, Class<T> type) {
    if (type.isInstance(root)) return type.cast(root);
    for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
      T found = find(((ViewGroup) root).getChildAt(i), type);
      if (found != null) return found;
    }
    return null;
  }

  /**
   * Types the text and taps send, then waits 100 ms with a condition that never holds before the
   * caller starts its own wait.
   */
  private static void say(ChallengeChatActivity chat, String text) throws InterruptedException {
    chat.binding.etMsgContent.setText(text);
    tap(chat.binding.ivSend);
    settle(100, () -> false);
  }

  /**
   * Scans from newest to oldest and returns the content of the latest message whose messageFrom is
   * "server" and contentType is "text", skipping the user's own and non-text items; null means no
   * such reply yet. Every message is cast to RolePlayChatItemBean, so an item of another type
   * throws ClassCastException.
   */
  private static String lastServerText(ChallengeChatViewModel vm) {
    for (int i = vm.messages.size() - 1; i >= 0; i--) {
      RolePlayChatItemBean m = (RolePlayChatItemBean) vm.messages.get(i);
      if ("server".equals(m.messageFrom) && "text".equals(m.contentType)) return m.content;
    }
    return null;
  }

  private static androidx.fragment.app.Fragment fragment(BrideLiaActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
  }

  /** Taps the confirm button of the dialog on top. */
  private static void confirmDialog() throws InterruptedException {
    // The short wait lets the dialog appear before getLatestDialog is read; tvConfirm is looked up
    // in whichever dialog was created last.
    settle(100, () -> false);
    android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    tap(dialog.findViewById(R.id.tvConfirm));
  }

  /** The feed's moment that has a roleplay. */
  private static JsonObject roleplayMoment() throws Exception {
    // Asks the feed for up to ten moments as the current user and returns the first whose
    // roleplayId is above 0; moments without one, or with 0, are passed over, and a feed with none
    // fails the test.
    JsonArray moments = sessionData("POST", "/moment/recall_by_last",
        "{\"channel\":\"android\",\"pageSize\":10}").getAsJsonArray();
    for (JsonElement e : moments) {
      JsonObject m = e.getAsJsonObject();
      if (m.has("roleplayId") && m.get("roleplayId").getAsLong() > 0) return m;
    }
    throw new AssertionError("no roleplay in the feed");
  }

  private static JsonObject play(long roleplayId) {
    try {
      // Checked exceptions are wrapped in AssertionError so play can be called inside a settle
      // lambda, as in g1's background check; a roleplayId of 42 gives the body {"roleplayId":42}.
      return sessionData("POST", "/roleplay/play", "{\"roleplayId\":" + roleplayId + "}").getAsJsonObject();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /** Another user plays the roleplay and shares its greeting (twice). */
  private static void shareOne(long roleplayId) throws Exception {
    JsonObject played = play(roleplayId);
    long userRoleplayId = played.get("userRoleplayId").getAsLong();
    // Reads up to 50 messages of this play's roleplay chat; the first entry, whose msgId is taken
    // as the greeting, must exist, or get(0) throws.
    JsonArray history = sessionData("POST", "/v2/chat/histories", "{\"timeStamp\":0,\"direction\":\"before\",\"limit\":50,"
        + "\"chatType\":\"roleplay\",\"agentId\":\"" + played.get("agentId").getAsString()
        + "\",\"userRoleplayId\":" + userRoleplayId + "}").getAsJsonArray();
    // the greeting, twice: a transcript of two rows
    String first = "{\"messageId\":\"" + history.get(0).getAsJsonObject().get("msgId").getAsString() + "\"}";
    // The same message id is listed twice, which gives g3's transcript its two rows.
    sessionData("POST", "/roleplay/share", "{\"userRoleplayId\":" + userRoleplayId + ",\"roleplayId\":" + roleplayId
        + ",\"shareRoleplayMessages\":[" + first + "," + first + "]}");
  }
}
