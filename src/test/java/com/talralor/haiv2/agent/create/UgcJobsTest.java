package com.talralor.haiv2.agent.create;

import static com.talralor.haiv2.TestApp.backendGet;
import static com.talralor.haiv2.TestApp.backendPost;
import static com.talralor.haiv2.TestApp.follow;
import static com.talralor.haiv2.TestApp.logInAs;
import static com.talralor.haiv2.TestApp.settle;
import static com.talralor.haiv2.TestApp.start;
import static com.talralor.haiv2.TestApp.toastText;
import static com.talralor.haiv2.TestApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import annotation.JsonKeyNaming;
import app.agentcreate.AgentCreateManager;
import app.character.PopupItemView;
import com.talralor.haiv2.R;
import com.talralor.haiv2.TestApp;
import com.talralor.haiv2.agent.create.data.AgentCreateBean;
import com.talralor.haiv2.agent.create.popup.CharacterGeneratedResultsPopup;
import com.talralor.haiv2.notification.NotificationActivity;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs J1-J3 (create a character, manage it, fix it from a notification) against the backend
 * stand-in, driving the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
public class UgcJobsTest {
  private static final String CHAT = "com.talralor.haiv2.chat.ChatDetailActivity";

  private Application app;

  @BeforeClass
  public static void startBackend() throws Exception {
    TestApp.backend();
  }

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    TestApp.returningUser();
    // notifications already allowed: the main screen asks for nothing
    shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
  }

  /**
   * J1: create (+) -> Create character -> gender -> picture (prompt, style, generate, pick) -> info
   * (auto-generated, a tag) -> voice -> preview -> Create: the character is published and its chat
   * opens; the earlier steps closed.
   */
  @Test
  public void j1_createACharacter() throws Exception {
    String token = logInAs("ugc1@example.com");
    CreateCharacterImageActivity image = openThePictureStep();
    assertEquals("female", AgentCreateManager.getInstance().draft.gender);
    Activity info = pickAGeneratedPicture(image, "a violinist with silver hair");
    assertEquals("anime", AgentCreateManager.getInstance().draft.style);

    // CreateMode: the info is written by POST /v2/character/auto_generate
    UgcCreateCharacterActivity create = (UgcCreateCharacterActivity) info;
    assertTrue("auto-generated name", settle(4000, () -> create.binding.etName.getText().length() > 0));
    assertFalse("no tag yet", create.binding.btnNext.isEnabled());
    addFirstTag(create);
    assertTrue(create.binding.btnNext.isEnabled());
    String name = create.binding.etName.getText().toString();
    tap(create.binding.btnNext);

    CreateCharacterVoiceActivity voice = (CreateCharacterVoiceActivity) follow(create, CreateCharacterVoiceActivity.class.getName());
    UgcPreviewActivity preview = (UgcPreviewActivity) chooseVoiceAndGo(voice, UgcPreviewActivity.class.getName());
    assertTrue("CloseEvent closed the earlier steps", image.isFinishing() && create.isFinishing() && voice.isFinishing());
    assertEquals(name, preview.binding.tvName.getText().toString());
    TestApp.pictureShows(preview.binding.ivAgentPic.ivContent, 300);

    tap(preview.binding.btnNext);
    assertTrue("published", settle(4000, preview::isFinishing));
    Intent chat = shadowOf(preview).getNextStartedActivity();
    assertEquals(CHAT, chat.getComponent().getClassName());
    JSONObject mine = findMine(token, true, name);
    assertNotNull("POST /character/publish made it", mine);
    assertEquals(mine.getString("baseAgentId"), chat.getStringExtra("agentBaseId"));
    assertEquals("Aria", mine.getJSONObject("characterVoice").getString("label"));
  }

  /**
   * J2: a character of mine opens in its detail page: Share copies its link, Chat opens its chat,
   * Public off republishes it private, Edit starts an update of it, Delete removes it and closes
   * the page.
   */
  @Test
  public void j2_manageMyCharacter() throws Exception {
    String token = logInAs("ugc2@example.com");
    String base = publish(token, "Nadia", true);
    UgcAgentDetailActivity detail = openDetail(token, base);
    assertEquals("Nadia", detail.binding.tvTitleLeft.getText().toString());
    assertTrue("share code from POST /app/share/code",
        settle(4000, () -> ((AgentCreateIntentActivity) detail.viewModel).shareCode != null));
    tap(menuRow(detail, R.id.rlShare));
    TestApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_copy_link));
    String link = ((android.content.ClipboardManager) detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
        .getPrimaryClip().getItemAt(0).getText().toString();
    assertEquals(((AgentCreateIntentActivity) detail.viewModel).shareCode,
        android.net.Uri.parse(link).getQueryParameter("shareCode"));
    settle(1100); // the menu takes one tap a second (ThrottledClickListener, on the app's clock)

    tap(detail.binding.btnNext);
    Intent chat = shadowOf(detail).getNextStartedActivity();
    assertEquals(CHAT, chat.getComponent().getClassName());
    assertEquals(base, chat.getStringExtra("agentBaseId"));

    tap(detail.binding.swPublic);
    assertTrue("republished private", settle(4000, () -> findMine(token, false, "Nadia") != null));

    tap(menuRow(detail, R.id.rlEdit));
    assertEquals(UgcEditImageActivity.class.getName(),
        shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    assertEquals("UpdateMode", AgentCreateManager.getInstance().pendingId);
    assertEquals(base, AgentCreateManager.getInstance().draft.baseAgentId);
    settle(1100);

    tap(menuRow(detail, R.id.rlDelete));
    assertTrue("deleted and closed", settle(4000, detail::isFinishing));
    assertNull(findMine(token, false, "Nadia"));
  }

  /** J2 rule: a private character can't be shared; the user is told to make it public. */
  @Test
  public void j2_shareIsRefusedWhileThePageIsPrivate() throws Exception {
    String token = logInAs("ugc4@example.com");
    UgcAgentDetailActivity detail = openDetail(token, publish(token, "Quill", false));
    tap(menuRow(detail, R.id.rlShare));
    settle(100);
    assertEquals("Please adjust your character's visibility to \"Public\".", toastText());
  }

  /**
   * J3: a rejected character's notice opens its editor; the fixed character goes through the
   * steps again and is submitted directly ("Submitted successfully"), now approved.
   */
  @Test
  public void j3_fixACharacterFromItsNotice() throws Exception {
    String token = logInAs("ugc3@example.com");
    String base = publish(token, "Bram", true, "Bram trades weapon parts at night.");
    Activity main = openMain();
    TestApp.tapTab(main.findViewById(R.id.tab_layout), 3);
    assertTrue(settle(3000, () -> main.findViewById(R.id.iv_notification) != null));
    tap(main.findViewById(R.id.iv_notification));
    Activity notices = follow(main, NotificationActivity.class.getName());
    // the "All" tab: the stand-in lists reviews there (the creators' tab has likes and follows)
    TestApp.tapTab(notices.findViewById(R.id.tabLayout), 0);
    View page = notices.getWindow().getDecorView();
    assertTrue(settle(8000, () -> findRow(page, "Character needs changes") != null));
    tap(findRow(page, "Character needs changes"));
    assertTrue("GET /user/characters/info", settle(4000, () -> shadowOf(notices).peekNextStartedActivity() != null));

    CreateCharacterImageActivity image = (CreateCharacterImageActivity) follow(notices, CreateCharacterImageActivity.class.getName());
    assertEquals("NotificationUpdateMode", AgentCreateManager.getInstance().pendingId);
    UgcCreateCharacterActivity create = (UgcCreateCharacterActivity) pickAGeneratedPicture(image, "a merchant");
    assertEquals("the editor holds the character", "Bram", create.binding.etName.getText().toString());
    create.binding.etIntro.setText("Bram trades clock parts at night.");
    assertTrue(create.binding.btnNext.isEnabled());
    tap(create.binding.btnNext);
    // the voice step covers the editor, which keeps its fields in the draft as it pauses
    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(create);

    CreateCharacterVoiceActivity voice = (CreateCharacterVoiceActivity) follow(create, CreateCharacterVoiceActivity.class.getName());
    LinearLayout rows = voice.getBinding().lyVoice;
    assertTrue(settle(4000, () -> rows.getChildCount() == 5));
    assertTrue("its voice is chosen", voice.getBinding().btnNext.isEnabled());
    tap(voice.getBinding().btnNext);
    assertTrue(settle(6000, voice::isFinishing));
    settle(100);
    assertEquals("Submitted successfully", toastText());
    assertTrue(image.isFinishing() && create.isFinishing());
    JSONObject fixed = findMine(token, true, "Bram");
    assertEquals(base, fixed.getString("baseAgentId"));
    assertEquals(1, fixed.getInt("status"));
  }

  /** J1 rule: out of today's creations, the picture keeps loading and a tap on it is harmless. */
  @Test
  public void j1_aPictureThatCannotBeMadeKeepsLoading() throws Exception {
    String token = logInAs("ugc6@example.com");
    for (String id : new String[] {"earlier1", "earlier2"}) {
      backendPost("/v2/character/create_image", new JSONObject().put("createId", id).put("imagePrompt", "a cat"), token);
    }
    CreateCharacterImageActivity image = openThePictureStep();
    generate(image, "a baker");
    settle(1000);
    assertEquals("No character creations left today", toastText());
    PopupItemView loading = find(image.getWindow().getDecorView(), PopupItemView.class).get(0);
    assertEquals(View.VISIBLE, loading.binding.ivLoading.getVisibility());
    tap(loading.binding.imgSelector);
    assertEquals(PopupItemView.STATE_SELECTED, loading.getState());
  }

  /** J1 rule: Next needs a name of at most 18 characters (besides the other fields and a tag). */
  @Test
  public void j1_nextNeedsANameOfAtMost18Characters() throws Exception {
    logInAs("ugc5@example.com");
    AgentCreateBean draft = new AgentCreateBean();
    draft.eyeCatchingIntroduction = "Eyes like storms.";
    draft.introduction = "A sailor.";
    draft.initialMessage = "Ahoy.";
    draft.tags.add("Adventure");
    AgentCreateManager.getInstance().draft = draft;
    AgentCreateManager.getInstance().pendingId = "DraftEditMode";
    UgcCreateCharacterActivity create = (UgcCreateCharacterActivity) start(new Intent(app, UgcCreateCharacterActivity.class));
    create.binding.etName.setText("Marin");
    assertTrue(create.binding.btnNext.isEnabled());
    create.binding.etName.setText("Marin the Seventh of Storms");
    assertFalse("19+ characters", create.binding.btnNext.isEnabled());
    create.binding.etName.setText("   ");
    assertFalse("blank", create.binding.btnNext.isEnabled());
  }

  // ---- helpers ----

  /** From the main screen's create (+) through Create character and Female to the picture step. */
  private static CreateCharacterImageActivity openThePictureStep() throws Exception {
    Activity main = openMain();
    tap(main.findViewById(R.id.ivCreate));
    settle(300);
    View decor = main.getWindow().getDecorView();
    tap(decor.findViewById(R.id.ivCreateCharacter));
    settle(300);
    tap(decor.findViewById(R.id.tvFemale));
    tap(decor.findViewById(R.id.start));
    return (CreateCharacterImageActivity) follow(main, CreateCharacterImageActivity.class.getName());
  }

  /** On the picture step: picks the first style, writes the prompt and generates. */
  private static void generate(CreateCharacterImageActivity image, String prompt) throws Exception {
    LinearLayout styles = image.getBinding().lyAddStyleContainer.getBinding().llStyle;
    assertTrue("styles from GET /character/config/list", settle(4000, () -> styles.getChildCount() == 3));
    tap(styles.getChildAt(0));
    image.getBinding().lyImgPromptContainer.getBinding().editText.setText(prompt);
    tap(image.getBinding().btnNext);
  }

  /**
   * On the picture step: writes the prompt, picks the first style, generates, picks the first
   * picture and goes on; returns the info step.
   */
  private static Activity pickAGeneratedPicture(CreateCharacterImageActivity image, String prompt) throws Exception {
    generate(image, prompt);
    View decor = image.getWindow().getDecorView();
    assertTrue("the results popup generates the first page",
        settle(6000, () -> firstReady(decor) != null));
    tap(firstReady(decor).binding.imgSelector);
    settle(100);
    CharacterGeneratedResultsPopup popup = find(decor, CharacterGeneratedResultsPopup.class).get(0);
    assertTrue(popup.binding.btnNext.isEnabled());
    tap(popup.binding.btnNext);
    settle(300);
    assertNotNull(AgentCreateManager.getInstance().draft.characterImage);
    return follow(image, UgcCreateCharacterActivity.class.getName());
  }

  private static PopupItemView firstReady(View decor) {
    for (PopupItemView item : find(decor, PopupItemView.class)) {
      if (item.getState() != PopupItemView.STATE_UNUSED && item.binding.imgSelector.getVisibility() == View.VISIBLE) {
        return item;
      }
    }
    return null;
  }

  private static void addFirstTag(UgcCreateCharacterActivity create) throws Exception {
    tap(create.binding.ivAddTag);
    Dialog sheet = ShadowDialog.getLatestDialog();
    ViewGroup tags = sheet.findViewById(R.id.flexbox);
    assertTrue("tags from the config", tags.getChildCount() > 0);
    tap(tags.getChildAt(0));
    tap(sheet.findViewById(R.id.btnConfirm));
    settle(100);
  }

  /** Picks the first voice and taps Next: the intro audio is made and the next screen opens. */
  private static Activity chooseVoiceAndGo(CreateCharacterVoiceActivity voice, String next) throws Exception {
    LinearLayout rows = voice.getBinding().lyVoice;
    assertTrue("voices from the config", settle(4000, () -> rows.getChildCount() == 5));
    assertFalse(voice.getBinding().btnNext.isEnabled());
    tap(((ViewGroup) rows.getChildAt(0)).getChildAt(0));
    assertTrue(voice.getBinding().btnNext.isEnabled());
    tap(voice.getBinding().btnNext);
    assertTrue("POST /v2/character/voice/generate", settle(6000, () -> shadowOf(voice).peekNextStartedActivity() != null));
    return follow(voice, next);
  }

  /** The detail page of one of my characters, opened with the bean the app reads from my list. */
  private UgcAgentDetailActivity openDetail(String token, String base) throws Exception {
    JSONObject item = null;
    for (boolean isPublic : new boolean[] {true, false}) {
      JSONArray list = backendGet("/user/characters?isPublic=" + isPublic + "&pageNum=1&pageSize=20", token)
          .getJSONArray("userCharacterList");
      for (int i = 0; i < list.length(); i++) {
        if (base.equals(list.getJSONObject(i).getString("baseAgentId"))) item = list.getJSONObject(i);
      }
    }
    AgentCreateBean bean = JsonKeyNaming.gson().fromJson(item.toString(), AgentCreateBean.class);
    Intent intent = new Intent(app, UgcAgentDetailActivity.class).putExtra("agent", bean);
    UgcAgentDetailActivity detail = (UgcAgentDetailActivity) start(intent);
    settle(1000); // a first tap needs a second on the clock (ThrottledClickListener)
    return detail;
  }

  private static View menuRow(UgcAgentDetailActivity detail, int row) throws Exception {
    TestApp.tap(detail.binding.ivMenu);
    settle(100);
    return ShadowDialog.getLatestDialog().findViewById(row);
  }

  /** The row showing text in one of the lists under root (not a page holding a list), or null. */
  private static View findRow(View root, String text) {
    for (RecyclerView list : find(root, RecyclerView.class)) {
      for (int i = 0; i < list.getChildCount(); i++) {
        View row = list.getChildAt(i);
        if (hasText(row, text) && find(row, RecyclerView.class).isEmpty()) return row;
      }
    }
    return null;
  }

  private static boolean hasText(View v, String text) {
    if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
      return true;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  private static <T> List<T> find(View v, Class<T> type) {
    List<T> out = new ArrayList<>();
    if (type.isInstance(v)) out.add(type.cast(v));
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(find(((ViewGroup) v).getChildAt(i), type));
    }
    return out;
  }

  /** From the launcher to the main screen. */
  private static Activity openMain() throws Exception {
    Activity main = TestApp.openMain();
    settle(1000);
    return main;
  }

  private static String publish(String token, String name, boolean isPublic) throws Exception {
    return publish(token, name, isPublic, name + " keeps a lighthouse.");
  }

  private static String publish(String token, String name, boolean isPublic, String intro) throws Exception {
    // as the app publishes a draft: with the createId it was made under
    JSONObject bean = new JSONObject().put("createId", System.currentTimeMillis() + name)
        .put("name", name).put("gender", "female").put("isPublic", isPublic)
        .put("eyeCatchingIntroduction", name + " waits for you.").put("introduction", intro)
        .put("initialMessage", "Hello.").put("tags", new JSONArray().put("Calm"))
        .put("characterVoice", new JSONObject().put("label", "Celia").put("name", "Celia"));
    return backendPost("/character/publish", bean, token).getJSONObject("data").getString("baseAgentId");
  }

  /** One of my characters with this name in GET /user/characters, or null. */
  private static JSONObject findMine(String token, boolean isPublic, String name) {
    try {
      JSONArray list = backendGet("/user/characters?isPublic=" + isPublic + "&pageNum=1&pageSize=20", token)
          .getJSONArray("userCharacterList");
      for (int i = 0; i < list.length(); i++) {
        if (name.equals(list.getJSONObject(i).optString("name"))) return list.getJSONObject(i);
      }
      return null;
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }
}
