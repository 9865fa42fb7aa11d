package com.talralor.haiv2.chat;

import static com.talralor.haiv2.TestApp.follow;
import static com.talralor.haiv2.TestApp.logInAs;
import static com.talralor.haiv2.TestApp.sessionData;
import static com.talralor.haiv2.TestApp.settle;
import static com.talralor.haiv2.TestApp.shown;
import static com.talralor.haiv2.TestApp.tap;
import static com.talralor.haiv2.TestApp.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import com.google.firebase.messaging.r_2;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talralor.haiv2.R;
import com.talralor.haiv2.TestApp;
import com.talralor.haiv2.chat.data.ChatItemBean;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs D1-D10 (chat with a character) and E1 (the chat list), from the launcher to the main
 * screen, then into the chat the way the app opens it (u0_2.o), against the backend stand-in and
 * its chat websocket; then the rules the chat keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

  private static Backend backend;
  private Application app;

  @BeforeClass
  public static void up() throws Exception {
    backend = TestApp.backend();
  }

  @Before
  public void setUp() {
    TestApp.newProcess();
    app = RuntimeEnvironment.getApplication();
    TestApp.returningUser();
  }

  /** D1: the chat opens with the character's name, its greeting from the history, and a socket. */
  @Test
  public void openChatLoadsHistory() throws Exception {
    ChatDetailActivity chat = openChat("Mira Vale");
    assertEquals("Mira Vale", ((TextView) chat.getTitleBinding().getRoot().findViewById(R.id.tvName)).getText().toString());
    ChatItemBean greeting = items(chat).get(0);
    assertEquals("server", greeting.messageFrom);
    assertTrue(greeting.content.length() > 0);
  }

  /** D2: a text goes out on the socket; the ack shows typing, then the character's reply arrives. */
  @Test
  public void sendTextGetsTheReply() throws Exception {
    ChatDetailActivity chat = openChat("Kai Ren");
    int before = items(chat).size();
    send(chat, "What is on the menu tonight?");
    assertTrue("the reply arrives", settle(5000, () -> items(chat).size() == before + 2
        && "text".equals(last(chat).messageType) && "server".equals(last(chat).messageFrom)));
    assertEquals("What is on the menu tonight?", items(chat).get(before).content);
  }

  /** D3: held, the talk area records; let go, the voice note is recognised, uploaded and sent. */
  @Test
  public void sendAVoiceNote() throws Exception {
    ChatDetailActivity chat = openChat("Kai Ren");
    shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
    int before = items(chat).size();
    tap(chat.findViewById(R.id.ivLeft)); // to voice input
    View talk = shown(chat.findViewById(R.id.touchHandler));
    assertTrue("the messages still show", chat.findViewById(R.id.rvMsgList).getHeight() > 0);
    talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 10, 0));
    runStartedServices();
    settle(1500);
    talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 10, 0));
    runStartedServices();
    assertTrue("the voice note and its reply", settle(8000, () -> items(chat).size() >= before + 2
        && "server".equals(last(chat).messageFrom)));
    ChatItemBean note = items(chat).get(before);
    assertEquals("audio", note.messageType);
    assertEquals("client", note.messageFrom);
    assertTrue(note.content, note.content.startsWith("(voice message"));
    assertTrue(note.getAudioUrl(), note.getAudioUrl().startsWith(backend.baseUrl()));
    assertTrue(Float.parseFloat(note.getAudioDuration()) > 0);
  }

  /** D4: the play button on a reply, past the cost prompt, asks for speech and loads its audio. */
  @Test
  public void hearReplyAsVoice() throws Exception {
    ChatDetailActivity chat = chatWithReply("Noor Hale");
    ChatItemBean reply = last(chat);
    tap(row(chat, reply).findViewById(R.id.ll_audio));
    confirm();
    assertTrue("the speech arrives", settle(5000, () -> reply.getAudioUrl() != null));
    assertTrue(reply.getAudioUrl().startsWith(backend.baseUrl()));
    // playing (3), or already played to its end (6): the host plays audio at once
    assertTrue("the voice plays", settle(3000, () -> reply.audioState == 3 || reply.audioState == 6));
  }

  /** D5: the picture button on the latest reply shows a waiting placeholder, then the picture. */
  @Test
  public void askForAPicture() throws Exception {
    ChatDetailActivity chat = chatWithReply("Theo Marsh");
    ChatItemBean reply = last(chat);
    tap(row(chat, reply).findViewById(R.id.ivPhotoGen));
    confirm();
    assertTrue("the picture arrives", settle(5000, () -> "image".equals(last(chat).messageType)));
    assertEquals(reply.msgId, last(chat).referMsgId);
    assertTrue(last(chat).isImageMsgVisible());
    TestApp.pictureShows(row(chat, last(chat)).findViewById(R.id.ivContent), 300);
  }

  /** D7: photo mode, past its first-use hint, brings a picture; its like button likes it on the server. */
  @Test
  public void likeAPicture() throws Exception {
    ChatDetailActivity chat = openChat("Sol");
    tap(chat.findViewById(R.id.photo_mode));
    tap(chat.findViewById(R.id.tryNow)); // the first use's hint
    send(chat, "Play me the song of this town");
    assertTrue("the picture arrives", settle(5000, () -> "image".equals(last(chat).messageType)));
    ChatItemBean picture = last(chat);
    TestApp.pictureShows(row(chat, picture).findViewById(R.id.ivContent), 300);
    tap(row(chat, picture).findViewById(R.id.praiseUp));
    assertEquals(Integer.valueOf(1), picture.isLike);
    assertTrue("liked on the server", settle(3000, () -> history(picture.agentId).contains("\"isLike\":1")));
  }

  /** D6: the topic button lists the server's topics; choosing one sends it. */
  @Test
  public void topicSuggestions() throws Exception {
    ChatDetailActivity chat = openChat("Mira Vale");
    ViewGroup topics = chat.findViewById(R.id.rvPlusItems);
    tap(chat.findViewById(R.id.ivTag));
    assertTrue("topics shown", settle(5000, () -> topics.getChildCount() > 0));
    assertEquals(View.VISIBLE, topics.getVisibility());
    settle(600);
    int before = items(chat).size();
    tap(topics.getChildAt(0));
    assertTrue("the topic is sent and answered", settle(5000, () -> items(chat).size() == before + 2));
    assertTrue(items(chat).get(before).content.startsWith("Tell me about "));
  }

  /** D8: past the free pictures of the day the server's limit frame opens the shortage dialog. */
  @Test
  public void outOfFreePicturesShowsTheShortage() throws Exception {
    ChatDetailActivity chat = chatWithReply("Kai Ren");
    ChatItemBean reply = last(chat);
    for (int i = 0; i < 3; i++) chat.getViewModel().sendImageRequest(reply);
    assertTrue(settle(5000, () -> items(chat).stream().filter(b -> "image".equals(b.messageType)).count() == 3));
    chat.getViewModel().sendImageRequest(reply);
    assertTrue("the shortage dialog", settle(5000, () -> dialogView(R.id.tvOption2) != null));
    assertEquals("0/3", ((TextView) dialogView(R.id.tvImageCount)).getText().toString());
    assertTrue(((TextView) dialogView(R.id.tvContent)).getText().toString().contains("free"));
  }

  /** D9: a voice call, by taps: the greeting, the user's turn, what the user says answered, a minute charged, hang-up. */
  @Test
  public void voiceCall() throws Exception {
    talkThroughACall("Noor Hale", R.id.call_mode);
  }

  /** D9: the same for a video call. */
  @Test
  public void videoCall() throws Exception {
    talkThroughACall("Kai Ren", R.id.video_mode);
  }

  /** D9: with no free minutes and no diamonds, the minute's charge fails: the call stops and offers to buy. */
  @Test
  public void callOutOfFreeMinutesShowsTheBuyPopup() throws Exception {
    ChatDetailActivity chat = openChat("Sol");
    for (int i = 0; i < 3; i++) call("/diamond/consume/character_call", "{\"type\":\"voiceCall\",\"baseAgentId\":\""
        + chat.getViewModel().getAgentBaseId() + "\"}"); // today's free minutes, used
    CallHelper helper = startCall(chat, R.id.call_mode, new java.util.ArrayList<>(), new java.util.concurrent.ConcurrentLinkedQueue<>());
    shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS); // the first minute is charged at 0:30
    assertTrue("the buy popup", settle(5000, () -> helper.videoCallPopup.getExhaustPopup() != null
        && helper.videoCallPopup.getExhaustPopup().m()));
    assertEquals("Out of call minutes", helper.videoCallPopup.getExhaustPopup().getBinding().title.getText().toString());
    assertTrue("the call stops", settle(3000, () -> ended(helper)));
    assertTrue(!chat.getViewModel().getInCall());
  }

  /** D10: "more" offers report and share; a report reaches the server; the avatar opens the profile. */
  @Test
  public void reportTheCharacterAndOpenItsProfile() throws Exception {
    ChatDetailActivity chat = openChat("Theo Marsh");
    tap(chat.getTitleBinding().more);
    settle(200);
    View root = chat.getWindow().getDecorView();
    TestApp.tap(root.findViewById(R.id.report));
    settle(300);
    ViewGroup reasons = root.findViewById(R.id.reportItems);
    tap(reasons.getChildAt(0));
    assertTrue("the first reason can be sent", root.findViewById(R.id.btnConfirm).isEnabled());
    tap(reasons.getChildAt(1));
    tap(root.findViewById(R.id.btnConfirm));
    assertTrue("submitted", settle(3000, () -> "Your report has been submitted!".equals(toastText())));

    tap(chat.getTitleBinding().ivPhoto);
    Intent profile = shadowOf(chat).getNextStartedActivity();
    assertEquals("com.talralor.haiv2.profile.AgentProfileActivity", profile.getComponent().getClassName());
  }

  /** E1: tab 1 lists my chats; reset clears a chat's last message, delete removes the row. */
  @Test
  public void chatListResetAndDelete() throws Exception {
    Activity main = openHome();
    logInAs("chat" + System.nanoTime() + "@example.com");
    JsonObject mira = studioCharacter("Mira Vale");
    JsonObject kai = studioCharacter("Kai Ren");
    call("/agent/init", "{\"baseAgentId\":\"" + mira.get("baseAgentId").getAsString() + "\"}");
    call("/agent/init", "{\"baseAgentId\":\"" + kai.get("baseAgentId").getAsString() + "\"}");
    TestApp.tapTab(main.findViewById(R.id.tab_layout), 1);
    assertTrue("two rows", settle(5000, () -> chatRows(main) != null && chatRows(main).getChildCount() == 2));
    RecyclerView rows = chatRows(main);
    View first = rows.getChildAt(0);
    assertEquals("Kai Ren", ((TextView) first.findViewById(R.id.tvName)).getText().toString());
    assertTrue(((TextView) first.findViewById(R.id.tvMsg)).getText().length() > 0);

    swipeOpen(first.findViewById(R.id.swipe));
    tap(first.findViewById(R.id.btnReset));
    confirm();
    assertTrue("reset", settle(3000, () -> ((TextView) rows.getChildAt(0).findViewById(R.id.tvMsg)).getText().length() == 0));
    swipeOpen(rows.getChildAt(1).findViewById(R.id.swipe));
    tap(rows.getChildAt(1).findViewById(R.id.btnDelete));
    confirm();
    assertTrue("deleted", settle(3000, () -> rows.getChildCount() == 1));

    tap(rows.getChildAt(0).findViewById(R.id.swipe));
    Intent chat = shadowOf(main).getNextStartedActivity();
    assertEquals(kai.get("baseAgentId").getAsString(), chat.getStringExtra("agentBaseId"));
  }

  // ------------------------------------------------------------------------------------ rules

  /** A chat whose character the server doesn't know says its init failed and closes. */
  @Test
  public void unknownCharacterClosesTheChat() throws Exception {
    Activity main = openHome();
    logInAs("chat" + System.nanoTime() + "@example.com");
    u0_2.o(main, null, "ba_missing");
    ChatDetailActivity chat = (ChatDetailActivity) follow(main, ChatDetailActivity.class.getName());
    assertTrue("closed", settle(3000, chat::isFinishing));
    assertEquals("init chat failed, please retry", toastText());
  }

  /** Blank text is not sent; regenerate swaps the latest reply for a new one to the same message. */
  @Test
  public void blankIsNotSentAndRegenerateReplacesTheReply() throws Exception {
    ChatDetailActivity chat = chatWithReply("Mira Vale");
    int count = items(chat).size();
    send(chat, "   ");
    settle(300);
    assertEquals("msg cannot be empty", toastText());
    assertEquals(count, items(chat).size());

    ChatItemBean old = last(chat);
    tap(row(chat, old).findViewById(R.id.ivRegenerate));
    assertTrue("a new reply", settle(5000, () -> !items(chat).contains(old) && items(chat).size() == count
        && "text".equals(last(chat).messageType)));
    assertEquals(old.referMsgId, last(chat).referMsgId);
    assertTrue(!old.content.equals(last(chat).content));
  }

  // ------------------------------------------------------------------------------------ steps

  private Activity openHome() throws Exception {
    Activity main = TestApp.openMain();
    assertTrue("a session", settle(5000, () -> !r_2.p().q().isEmpty()));
    return main;
  }

  /** The chat with a studio character, opened from the main screen as the app opens chats. */
  private ChatDetailActivity openChat(String name) throws Exception {
    Activity main = openHome();
    logInAs("chat" + System.nanoTime() + "@example.com");
    JsonObject agent = studioCharacter(name);
    u0_2.o(main, agent.get("agentId").getAsString(), agent.get("baseAgentId").getAsString());
    ChatDetailActivity chat = (ChatDetailActivity) follow(main, ChatDetailActivity.class.getName());
    assertTrue("the history is shown", settle(8000, () -> !items(chat).isEmpty()));
    return chat;
  }

  /**
   * By taps, a call from the chat: the greeting is spoken, then it is the user's turn; the user's
   * words reach the recorder, the reply made from them is spoken, and the turn comes back. The
   * timer counts and the first minute is charged on the server; hang-up ends the call.
   */
  private void talkThroughACall(String name, int button) throws Exception {
    ChatDetailActivity chat = openChat(name);
    List<String> labels = new java.util.ArrayList<>();
    java.util.Queue<Byte> voice = new java.util.concurrent.ConcurrentLinkedQueue<>();
    CallHelper helper = startCall(chat, button, labels, voice);
    assertTrue("the greeting, then the user's turn " + labels, settle(10000, () -> listening(helper)));
    assertEquals(java.util.Arrays.asList("Speaking", "Thinking", "Speaking", "Listening"), labels);
    assertEquals(View.VISIBLE, helper.videoCallPopup.findViewById(R.id.listenImage).getVisibility());
    assertEquals("server", last(chat).messageFrom);
    String greeting = last(chat).content;

    for (byte b : "What do you see tonight?".getBytes(java.nio.charset.StandardCharsets.UTF_8)) voice.add(b);
    assertTrue("the reply, then the user's turn again " + labels, settle(15000, () -> listening(helper)
        && labels.size() == 7 && !greeting.equals(last(chat).content)));
    assertEquals(java.util.Arrays.asList("Thinking", "Speaking", "Listening"), labels.subList(4, 7));
    assertTrue(last(chat).content, last(chat).content.contains("tonight"));
    assertTrue(chat.getViewModel().getInCall());

    int freeMinutes = callBalance();
    TextView timer = helper.videoCallPopup.findViewById(R.id.timer);
    int counted = java.time.LocalTime.parse(timer.getText()).toSecondOfDay();
    shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS); // the first minute is charged at 0:30
    assertTrue("a minute charged", settle(3000, () -> callBalance() == freeMinutes - 1));
    assertTrue(timer.getText().toString(), java.time.LocalTime.parse(timer.getText()).toSecondOfDay() >= counted + 30);

    tap(helper.videoCallPopup.findViewById(R.id.finish));
    assertTrue("hung up", settle(3000, () -> ended(helper) && "video_call".equals(last(chat).messageType)));
    assertTrue(!chat.getViewModel().getInCall());
  }

  /**
   * Taps the call button and confirms the first-call guide; the call waits for the character.
   * labels gets the state label each time it changes; the recorder hears voice's bytes, silence
   * when there are none.
   */
  private CallHelper startCall(ChatDetailActivity chat, int button, List<String> labels, java.util.Queue<Byte> voice)
      throws Exception {
    shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
    ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
      @Override
      public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
        for (int i = 0; i < size; i++) {
          Byte b = voice.poll();
          data[offset + i] = b == null ? 0 : b;
        }
        return size;
      }
    });
    View callButton = chat.findViewById(button);
    assertTrue("calls enabled by the labels", settle(3000, () -> callButton.getVisibility() == View.VISIBLE));
    tap(callButton);
    View root = chat.getWindow().getDecorView();
    assertTrue("the guide", settle(2000, () -> root.findViewById(R.id.tvConfirm) != null
        && root.findViewById(R.id.tvConfirm).getWidth() > 0));
    tap(root.findViewById(R.id.tvConfirm));
    CallHelper helper = CallHelper.Companion.getInstance();
    assertEquals(CallHelper.Status.waiting, helper.getStatus());
    assertEquals(View.VISIBLE, helper.videoCallPopup.findViewById(R.id.tvWaiting).getVisibility());
    ((TextView) helper.videoCallPopup.findViewById(R.id.tvStatus)).addTextChangedListener(new android.text.TextWatcher() {
      @Override public void beforeTextChanged(CharSequence t, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence t, int start, int before, int count) {}
      @Override public void afterTextChanged(android.text.Editable t) {
        if (labels.isEmpty() || !labels.get(labels.size() - 1).equals(t.toString())) labels.add(t.toString());
      }
    });
    return helper;
  }

  /** Whether it is the user's turn; runs the recorder's services meanwhile, as the system would. */
  private boolean listening(CallHelper helper) {
    try {
      runStartedServices();
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
    return helper.getStatus() == CallHelper.Status.listening;
  }

  /** Whether the call is over (idle) and its recorder stopped; runs the recorder's services meanwhile. */
  private boolean ended(CallHelper helper) {
    return !listening(helper) && helper.getStatus() == CallHelper.Status.idle
        && com.zlw.main.recorderlib.recorder.c_2.a().a_4 != com.zlw.main.recorderlib.recorder.RecordHelper$RecordState.RECORDING;
  }

  /** Today's call minutes left, as the server counts them. */
  private static int callBalance() {
    try {
      return sessionData("GET", "/user/asset/quota", null).getAsJsonObject().getAsJsonObject("call").get("balance").getAsInt();
    } catch (java.io.IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
  }

  /** Drags the row to the left, as a user opens its menu (reset, delete). */
  private static void swipeOpen(View swipe) throws InterruptedException {
    long t = android.os.SystemClock.uptimeMillis();
    swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, 40, 0));
    swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300, 40, 0));
    swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 300, 40, 0));
    settle(1000);
  }

  /** Types the text and taps send. */
  private static void send(ChatDetailActivity chat, String text) throws InterruptedException {
    ((EditText) chat.findViewById(R.id.etMsgContent)).setText(text);
    tap(chat.findViewById(R.id.ivRight));
  }

  /** The chat, after one message and the character's reply to it. */
  private ChatDetailActivity chatWithReply(String name) throws Exception {
    ChatDetailActivity chat = openChat(name);
    int before = items(chat).size();
    send(chat, "Tell me about your day");
    assertTrue("the reply arrives", settle(5000, () -> items(chat).size() == before + 2
        && "text".equals(last(chat).messageType)));
    return chat;
  }

  /** The shown row of a message, once the list is scrolled to it. */
  private static android.view.View row(ChatDetailActivity chat, ChatItemBean bean) throws Exception {
    RecyclerView list = chat.findViewById(R.id.rvMsgList);
    int at = items(chat).indexOf(bean);
    list.scrollToPosition(at);
    settle(100);
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(at);
    assertTrue("row " + at + " is shown", holder != null);
    return holder.itemView;
  }

  /** Runs the services the app started (the recorder's), as the system would. */
  private void runStartedServices() throws ClassNotFoundException {
    for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
      Class<? extends Service> service = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
      Robolectric.buildService(service, intent).create().startCommand(0, 1);
    }
  }

  /** Confirms the dialog shown last (a diamond cost prompt, a reset or delete). */
  private static void confirm() throws Exception {
    assertTrue("the cost prompt", settle(3000, () -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().isShowing()));
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
  }

  /** A view of the dialog shown last, or null. */
  private static View dialogView(int id) {
    android.app.Dialog d = ShadowDialog.getLatestDialog();
    return d == null || !d.isShowing() ? null : d.findViewById(id);
  }

  /** The list of the chat list tab, once shown. */
  private static RecyclerView chatRows(Activity main) {
    Fragment list = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
        .flatMap(f -> f.isAdded() ? java.util.stream.Stream.concat(java.util.stream.Stream.of(f),
            f.getChildFragmentManager().getFragments().stream()) : java.util.stream.Stream.empty())
        .filter(f -> f.getClass().getSimpleName().equals("ChatListFragment")).findFirst().orElse(null);
    return list == null || list.getView() == null ? null : list.getView().findViewById(R.id.recycler_view);
  }

  /** The stored history of the chat with an agent, as the server gives it. */
  private static String history(String agentId) {
    return call("/v2/chat/histories", "{\"agentId\":\"" + agentId
        + "\",\"chatType\":\"chat\",\"limit\":50,\"timeStamp\":0}").toString();
  }

  private static List<ChatItemBean> items(ChatDetailActivity chat) {
    List<ChatItemBean> items = chat.adapter.items;
    return items == null ? java.util.Collections.emptyList() : items;
  }

  private static ChatItemBean last(ChatDetailActivity chat) {
    List<ChatItemBean> items = items(chat);
    return items.get(items.size() - 1);
  }

  private static JsonObject studioCharacter(String name) throws Exception {
    JsonObject data = call("/user/published/characters",
        "{\"userId\":\"u_studio\",\"pageNum\":1,\"pageSize\":50}").getAsJsonObject();
    for (JsonElement e : data.getAsJsonArray("userCharacterList")) {
      if (name.equals(e.getAsJsonObject().get("name").getAsString())) return e.getAsJsonObject();
    }
    throw new AssertionError(name + " is not one of the studio's characters");
  }

  /** A POST with the session's token, as the app's client sends it; the answer's data. */
  private static JsonElement call(String path, String json) {
    try {
      return sessionData("POST", path, json);
    } catch (java.io.IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
  }
}
