/*
 * Robolectric tests that drive the app's dream feed, remake and creation screens with real taps
 * and reflective reads of private fields. Each test then checks the result on the server through
 * TestApp.sessionData requests. Every test starts from setUp's fresh process with notifications
 * granted. Most tests open the main screen, sign in and reach a feed page through openDreamTab,
 * which waits until the pager has a bound page carrying its bean tag. Conditions that land later
 * are handed to TestApp.settle with a limit, and its result is asserted. App classes are reached
 * only by name, through Class.forName, fragment lookups and the field helper.
 */
package com.talralor.haiv2.create;

import static com.talralor.haiv2.TestApp.sessionData;
import static com.talralor.haiv2.TestApp.settle;
import static com.talralor.haiv2.TestApp.start;
import static com.talralor.haiv2.TestApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.log.PrefsStore;
import com.airbnb.lottie.LottieAnimationView;
import backend.Backend;
import com.google.firebase.messaging.r_2;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talralor.haiv2.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs F1-F5 (dreams), from the manifest's launcher to tab 2 of the main screen (and the create
 * screens), against the backend stand-in; then the rules of remaking and of the paid regeneration.
 * App classes are named by string, so this file compiles while they are still left out of the
 * build.
 */
@RunWith(RobolectricTestRunner.class)
public class DreamJobsTest {
  /**
   * These names are compared with Intent component class names or loaded with Class.forName, so no
   * type in this list is referenced at compile time.
   */
  private static final String LOGIN = "com.talralor.haiv2.login.loginchoose.LoginChooseActivity";
  private static final String CREATE = "com.talralor.haiv2.create.CreateMomentAndRPActivity";
  private static final String MOMENT_CREATE = "com.talralor.haiv2.create.moment.MomentCreateActivity";
  private static final String PREVIEW = "com.talralor.haiv2.create.moment.MomentCreatePreviewActivity";
  private static final String RP_EDIT = "com.talralor.haiv2.create.roleplay.RolePlayCreateEditActivity";
  private static final String RP_CREATE = "com.talralor.haiv2.create.roleplay.CreateRolePlayActivity";
  private static final String RP_CHAT = "com.talralor.haiv2.roleplay.v2.NewRolePlayChatActivity";
  private static final String PERSON_MOMENTS = "com.talralor.haiv2.create.feed.PersonMomentListActivity";
  private static final String TOKEN = "com.talralor.haiv2.login.data.model.LoggedInUserToken";

  /**
   * Assigned once for the whole class by startBackend, before any test runs.
   */
  private static Backend backend;
  private Application app;

  @BeforeClass
  public static void startBackend() throws Exception {
    backend = com.talralor.haiv2.TestApp.backend();
  }

  @Before
  public void setUp() {
    // The application is used to build Intents, to grant permissions and to reach the cache
    // directory for the picked picture.
    app = RuntimeEnvironment.getApplication();
    // A new start: a new anonymous user.
    com.talralor.haiv2.TestApp.newProcess();
    // notifications were allowed before: the main screen asks for nothing
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    // a returning user, as the app's own store keeps it
    com.talralor.haiv2.TestApp.returningUser();
    // Each test starts with false stored under "show_pendant" in the app's store, written after
    // the returning-user state is set.
    PrefsStore.appStore.put(false, "show_pendant");
  }

  // ------------------------------------------------------------------------------------ jobs

  /** F1: the feed pages in from the server; like is login-gated, toggles and is recorded. */
  @Test
  public void f1_browseTheFeedAndLike() throws Exception {
    // The current page's item view carries its bound bean under R.id.itemBean, and the asserts
    // read that same object reflectively, so they see what the page's code changes.
    Activity main = openHome();
    Fragment story = openDreamTab(main);
    View page = currentPage(story);
    Object bean = page.getTag(R.id.itemBean);
    String momentId = (String) field(bean, "id");
    com.talralor.haiv2.TestApp.pictureShows(page.findViewById(R.id.ivContent), 300);

    // anonymous: the like opens the login screen and changes nothing
    tap(page.findViewById(R.id.ivPraise));
    // Before sign-in the tap must start only the login screen, and isLike staying false shows that
    // no local toggle happened.
    assertEquals(LOGIN, nextStarted(main));
    assertFalse((Boolean) field(bean, "isLike"));

    signIn();
    ImageView praise = page.findViewById(R.id.ivPraise);
    // The drawable's current state is kept by identity, so after the like a different current
    // drawable must be showing.
    Object unliked = praise.getDrawable().getCurrent();
    tap(page.findViewById(R.id.ivPraise));
    assertTrue((Boolean) field(bean, "isLike"));
    assertTrue("the like shows on its button", praise.getDrawable().getCurrent() != unliked);
    // The like count moves from the label to "1" and back: one like gives "1", and the unlike
    // brings back the text "like" rather than "0".
    assertEquals("1", ((TextView) page.findViewById(R.id.tvPraiseCount)).getText().toString());
    // The server check runs through isLikedOnServer, so a failing request fails the test instead
    // of reading as "not liked".
    assertTrue("the like reaches the server",
        settle(5000, () -> isLikedOnServer(momentId)));

    tap(page.findViewById(R.id.ivPraise));
    assertFalse((Boolean) field(bean, "isLike"));
    assertEquals("like", ((TextView) page.findViewById(R.id.tvPraiseCount)).getText().toString());
    assertTrue("the unlike reaches the server",
        settle(5000, () -> !isLikedOnServer(momentId)));
  }

  /** F1: a dream page shows its counters, like state, role-play icon and follow button at once. */
  @Test
  public void f1_aDreamPageShowsItsCountersAsItAppears() throws Exception {
    Activity main = openHome();
    // the guest liked and shared the newest dream before
    String momentId = feed().get(0).getAsJsonObject().get("id").getAsString();
    sessionData("POST", "/moment/actions", "{\"actions\":[{\"momentId\":" + momentId + ",\"type\":\"like\"},"
        + "{\"momentId\":" + momentId + ",\"type\":\"share\"}]}");
    JsonObject moment = feed().get(0).getAsJsonObject();
    View page = currentPage(openDreamTab(main));
    assertEquals(momentId, field(page.getTag(R.id.itemBean), "id"));
    // Here the like state is read from the praise button's selected flag, not from the bean.
    assertTrue("liked", settle(3000, () -> page.findViewById(R.id.ivPraise).isSelected()));
    assertEquals(moment.get("likeNum").getAsString(), ((TextView) page.findViewById(R.id.tvPraiseCount)).getText().toString());
    com.talralor.haiv2.TestApp.shown(page.findViewById(R.id.tvPraiseCount));
    assertEquals(moment.get("shareNum").getAsString(), ((TextView) page.findViewById(R.id.tvShareCount)).getText().toString());
    int steals = moment.get("stealNum").getAsInt();
    // Zero remakes shows the word "remake"; otherwise the count is shown, so stealNum 3 expects
    // "3".
    assertEquals(steals == 0 ? "remake" : String.valueOf(steals),
        ((TextView) page.findViewById(R.id.tvStealCount)).getText().toString());
    // A roleplayId other than 0 expects the role-play icon VISIBLE, and 0 expects it GONE.
    boolean rolePlay = moment.getAsJsonObject("roleplayData").get("roleplayId").getAsLong() != 0;
    assertTrue(settle(3000, () -> page.findViewById(R.id.ivRolePlay).getVisibility() == (rolePlay ? View.VISIBLE : View.GONE)));
    assertEquals("another user's dream offers follow", View.VISIBLE, page.findViewById(R.id.lt_follow).getVisibility());
  }

  /** F1: share asks for storage, shows the sheet; a platform counts a share on the server. */
  @Test
  public void f1_shareADream() throws Exception {
    Activity main = openHome();
    signIn();
    Fragment story = openDreamTab(main);
    View page = currentPage(story);
    String momentId = (String) field(page.getTag(R.id.itemBean), "id");
    // The share count is read before the tap, so the check is relative: before 4 expects 5
    // afterwards.
    int before = serverMoment(momentId).get("shareNum").getAsInt();
    // Storage is granted before the tap, so the share goes straight to the sheet.
    shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

    tap(page.findViewById(R.id.ivShare));
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertNotNull("the share sheet shows", sheet);
    assertEquals("Share this dream", ((TextView) sheet.findViewById(R.id.tvTitle)).getText().toString());
    // Tapping the more entry must both close the sheet and add exactly one share on the server.
    tap(sheet.findViewById(R.id.ll_more));
    assertFalse(sheet.isShowing());
    assertTrue("the share is counted",
        settle(5000, () -> serverMoment(momentId).get("shareNum").getAsInt() == before + 1));
  }

  /** F1: the follow button on a dream plays its animation and follows the creator on the server. */
  @Test
  public void f1_followTheCreator() throws Exception {
    Activity main = openHome();
    // The address includes nanoTime, so each run signs in as a new follower.
    com.talralor.haiv2.TestApp.logInAs("follower" + System.nanoTime() + "@example.com");
    View page = currentPage(openDreamTab(main));
    Object bean = page.getTag(R.id.itemBean);
    LottieAnimationView follow = page.findViewById(R.id.lt_follow);
    tap(follow);
    // this host never reports the window shown, and Lottie plays only in a shown window: as it would
    follow.getDrawable().setVisible(true, false);
    assertTrue("the follow animation plays", follow.isAnimating());
    // Integer.valueOf(1).equals avoids unboxing a field that may still be null; followStatus 1 is
    // the followed state, both on the bean and in the server's creator info.
    assertTrue("followed", settle(5000, () -> Integer.valueOf(1).equals(field(bean, "followStatus"))));
    assertEquals("on the server", 1, sessionData("GET", "/user/creator/info?userId=" + field(bean, "userId"), null)
        .getAsJsonObject().get("followStatus").getAsInt());
  }

  /** H1's entry: the challenge pendant shows on the dream feed and opens the challenges. */
  @Test
  public void h1_thePendantOpensTheChallenges() throws Exception {
    Activity main = openHome();
    // The pendant belongs to the story fragment's view, not to the page.
    View pendant = openDreamTab(main).getView().findViewById(R.id.lt_pendant);
    assertTrue("the pendant shows", settle(3000, () -> pendant.getVisibility() == View.VISIBLE));
    tap(pendant);
    assertEquals("com.talralor.haiv2.home.story.ChallengeListActivity", nextStarted(main));
  }

  /** F2: remake opens the creation screen on the AI page, prefilled from the dream. */
  @Test
  public void f2_remakeADream() throws Exception {
    Activity main = openHome();
    signIn();
    Fragment story = openDreamTab(main);
    View page = currentPage(story);
    Object bean = page.getTag(R.id.itemBean);

    tap(page.findViewById(R.id.ivSteal));
    // The remake intent must carry the bean's id as stealFrom and page 1 as "to". The default -1
    // makes a missing extra fail.
    Intent intent = shadowOf(main).getNextStartedActivity();
    assertEquals(CREATE, intent.getComponent().getClassName());
    assertEquals(field(bean, "id"), intent.getStringExtra("stealFrom"));
    assertEquals(1, intent.getIntExtra("to", -1));
    // Robolectric only records started activities, so each next screen is launched here from the
    // captured Intent.
    Activity create = start(intent);
    ViewPager2 pager = create.findViewById(R.id.viewPager);
    assertEquals(1, pager.getCurrentItem());
    Fragment prompt = fragment((FragmentActivity) create, "app.prompt.PromptCreateFragment");
    Object viewModel = field(prompt, "viewModel");
    // A non-empty allRoles list marks the prompt view model as loaded, and only then is its
    // stealFrom compared.
    assertTrue("the roles load", settle(8000, () -> !((List<?>) field(viewModel, "allRoles")).isEmpty()));
    assertEquals(field(bean, "id"), field(viewModel, "stealFrom"));
    // the dream's prompt is written in again
    EditText text = prompt.getView().findViewById(R.id.etPrompt);
    // endsWith allows text placed before the dream's own content in the prompt box.
    assertTrue(text.getText().toString().endsWith((String) field(bean, "userContent")));
  }

  /** F3: prompt -> image -> publish -> describe -> generate -> start the roleplay. */
  @Test
  public void f3_createADreamFromAPromptAndPlayIt() throws Exception {
    openHome();
    signIn();
    // The create screen is opened directly on page 1, without going through the feed.
    Activity create = start(new Intent(app, Class.forName(CREATE)).putExtra("to", 1));
    Fragment prompt = fragment((FragmentActivity) create, "app.prompt.PromptCreateFragment");
    Object viewModel = field(prompt, "viewModel");
    assertTrue("the roles load", settle(8000, () -> !((List<?>) field(viewModel, "allRoles")).isEmpty()));
    // The moment id made when the page opens must later appear in the publish intent and on the
    // server.
    long momentId = (Long) field(viewModel, "momentId");
    assertTrue("a moment is made for the dream", momentId > 0);

    View root = prompt.getView();
    ((EditText) root.findViewById(R.id.etPrompt)).append("A lighthouse in a storm");
    tap(root.findViewById(R.id.btnCreate));
    // peek waits without consuming the Intent, and the following get removes it from the queue.
    assertTrue(settle(5000, () -> shadowOf(create).peekNextStartedActivity() != null));
    Intent toImage = shadowOf(create).getNextStartedActivity();
    assertEquals(MOMENT_CREATE, toImage.getComponent().getClassName());

    Activity image = start(toImage);
    // The image screen's view model is a public field, read with getField rather than the field
    // helper.
    Object imageModel = image.getClass().getField("viewModel").get(image);
    // The publish button becoming visible marks the end of generation.
    assertTrue("the image is generated", settle(10000,
        () -> image.findViewById(R.id.btnPublish).getVisibility() == View.VISIBLE));
    Object params = field(imageModel, "currentParams");
    assertNotNull(field(params, "imageUrl"));
    com.talralor.haiv2.TestApp.pictureShows(image.findViewById(R.id.ivContent), 250); // the room above the styles
    tap(image.findViewById(R.id.btnPublish));
    Intent toEdit = shadowOf(image).getNextStartedActivity();
    assertEquals(RP_EDIT, toEdit.getComponent().getClassName());
    // The default 0 makes a missing momentId extra fail the equality.
    assertEquals(momentId, toEdit.getLongExtra("momentId", 0));

    Activity edit = start(toEdit);
    ((EditText) edit.findViewById(R.id.et_desc)).setText("We keep the lamp burning through the storm");
    tap(edit.findViewById(R.id.generate));
    assertTrue(settle(8000, () -> shadowOf(edit).peekNextStartedActivity() != null));
    Intent toPreview = shadowOf(edit).getNextStartedActivity();
    assertEquals(RP_CREATE, toPreview.getComponent().getClassName());

    Activity preview = start(toPreview);
    assertTrue(settle(3000, () -> ((ViewGroup) preview.findViewById(R.id.radioGroup)).getChildCount() > 0));
    // With the condition always false, the following settle only lets up to 500 pass after
    // toggling public; its result is ignored.
    tap(preview.findViewById(R.id.sw_public));
    settle(500, () -> false);
    tap(preview.findViewById(R.id.start_role_play));
    // The second click goes directly to performClick. The next asserts expect one RP_CHAT start
    // and then none, because nextStarted consumes each Intent it reads.
    preview.findViewById(R.id.start_role_play).performClick(); // a double tap publishes once
    assertTrue("published", settle(8000, preview::isFinishing));
    assertEquals(RP_CHAT, nextStarted(preview));
    settle(1000);
    assertNull("the chat opens once", nextStarted(preview));
    // The newest public moment of the signed-in user must be this one, now carrying a roleplay id.
    JsonObject moment = myMoments(true).get(0).getAsJsonObject();
    assertEquals(momentId, moment.get("id").getAsLong());
    assertTrue(moment.get("roleplayId").getAsLong() > 0);
  }

  /** F4: a picked picture is uploaded, checked and made into a dream; Next goes on to describe it. */
  @Test
  public void f4_createADreamFromMyPicture() throws Exception {
    openHome();
    signIn();
    // Page 0 of the create screen is the upload page.
    Activity create = start(new Intent(app, Class.forName(CREATE)).putExtra("to", 0));
    Fragment upload = fragment((FragmentActivity) create, "app.moment.adapter.UploadCreateMomentFragment");
    // The view model and its momentId LiveData are reached by reflective method calls, because the
    // types are known only by name.
    Object viewModel = upload.getClass().getMethod("getMViewModel").invoke(upload);
    Object momentIds = viewModel.getClass().getMethod("getMomentId").invoke(viewModel);
    assertTrue("a moment is made when the page opens", settle(5000,
        () -> (Long) ((androidx.lifecycle.LiveData<?>) momentIds).getValue() > 0));

    // the picker's answer, as PictureSelector hands it back
    java.io.File picture = new java.io.File(app.getCacheDir(), "picked.png");
    // A real 64x64 PNG is written, so the picked path points to a file that can be read.
    try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
      android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888)
          .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
    }
    com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
    media.setPath(picture.getAbsolutePath());
    media.setRealPath(picture.getAbsolutePath());
    media.setMimeType("image/png");
    ArrayList<com.luck.picture.lib.entity.LocalMedia> list = new ArrayList<>();
    list.add(media);
    // The picker's result is delivered straight to onActivityResult with the given request code,
    // carrying the selection list under PictureConfig.EXTRA_RESULT_SELECTION.
    upload.onActivityResult(188, Activity.RESULT_OK,
        new Intent().putParcelableArrayListExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, list));
    tap(upload.getView().findViewById(R.id.btnCreate));
    Intent toPreview = shadowOf(create).getNextStartedActivity();
    assertEquals(PREVIEW, toPreview.getComponent().getClassName());

    Activity preview = start(toPreview);
    Object previewModel = preview.getClass().getMethod("getMViewModel").invoke(preview);
    // A non-null resultState marks upload, check and generation as done; this step gets the
    // longest limit in the class.
    assertTrue("uploaded, checked and generated", settle(20000,
        () -> ((androidx.lifecycle.LiveData<?>) field(previewModel, "resultState")).getValue() != null));
    tap(preview.findViewById(R.id.btnCreate));
    Intent toEdit = shadowOf(preview).getNextStartedActivity();
    assertEquals(RP_EDIT, toEdit.getComponent().getClassName());
    // The describe screen must receive the generated picture's URL as an extra.
    assertNotNull(toEdit.getStringExtra("imageUrl"));
  }

  /** F5: my moment opens from the grid; it is made private, then deleted. */
  @Test
  public void f5_manageMyMoments() throws Exception {
    Activity main = openHome();
    signIn();
    // The dream is made and published through server calls before the Me tab is opened, so the
    // grid loads it.
    long momentId = publishDreamOnServer();

    // Tab 3 of the main screen, then tab 1 of the Me page's own tab layout.
    com.talralor.haiv2.TestApp.tapTab(main.findViewById(R.id.tab_layout), 3);
    settle(1000);
    // the Me page's moments tab
    com.talralor.haiv2.TestApp.tapTab(main.findViewById(R.id.appbarLayout).findViewById(R.id.tabLayout), 1);
    Fragment moments = awaitFragment((FragmentActivity) main, "com.talralor.haiv2.home.me.MyMomentFragment");
    RecyclerView grid = moments.getView().findViewById(R.id.recycler_view);
    assertTrue("my moments load", settle(8000, () -> grid.getChildCount() > 0));
    // Only one moment was published for the user from signIn, so the first grid cell is tapped.
    tap(grid.getChildAt(0));
    Intent intent = shadowOf(main).getNextStartedActivity();
    assertEquals(PERSON_MOMENTS, intent.getComponent().getClassName());

    Activity person = start(intent);
    tap(person.findViewById(R.id.ivMenu));
    Dialog menu = ShadowDialog.getLatestDialog();
    tap(menu.findViewById(R.id.sw_public));
    // isPublic here is derived by serverMoment from status, where status 2 reads as private.
    assertTrue("made private", settle(5000, () -> !serverMoment(String.valueOf(momentId)).get("isPublic").getAsBoolean()));
    tap(menu.findViewById(R.id.rlDeleteMoment));
    // Deleting the only moment must finish the pager activity, and serverMoment returns null once
    // the moment is in none of the three lists.
    assertTrue("deleted, and the last one closes the pager", settle(5000, person::isFinishing));
    assertNull(serverMoment(String.valueOf(momentId)));
  }

  // ------------------------------------------------------------------------------------ rules

  /** A dream without a character whose picture is not ours can't be remade. */
  @Test
  public void remakeIsRefusedWithoutACharacterOrOurPicture() throws Exception {
    Activity main = openHome();
    signIn();
    Fragment story = openDreamTab(main);
    View page = currentPage(story);
    Object bean = page.getTag(R.id.itemBean);
    // The bean's fields are public and are set directly before the tap: an empty baseAgentName and
    // a picture on another host.
    bean.getClass().getField("baseAgentName").set(bean, "");
    bean.getClass().getField("imageUrl").set(bean, "https://elsewhere.example/picture.png");

    tap(page.findViewById(R.id.ivSteal));
    settle(100, () -> false);
    // No screen may start; the refusal shows only as the toast.
    assertNull(shadowOf(main).getNextStartedActivity());
    // the app's toast carries its own layout
    TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
    assertEquals("You can't remake this dream.", toast.getText().toString());
  }

  /** From the third image on, regenerating asks to confirm the diamond cost once. */
  @Test
  public void thirdRegenerationAsksForDiamonds() throws Exception {
    openHome();
    signIn();
    Activity create = start(new Intent(app, Class.forName(CREATE)).putExtra("to", 1));
    Fragment prompt = fragment((FragmentActivity) create, "app.prompt.PromptCreateFragment");
    Object viewModel = field(prompt, "viewModel");
    assertTrue(settle(8000, () -> !((List<?>) field(viewModel, "allRoles")).isEmpty()));
    ((EditText) prompt.getView().findViewById(R.id.etPrompt)).append("Lanterns on the river");
    tap(prompt.getView().findViewById(R.id.btnCreate));
    assertTrue(settle(5000, () -> shadowOf(create).peekNextStartedActivity() != null));
    Activity image = start(shadowOf(create).getNextStartedActivity());
    Object imageModel = image.getClass().getField("viewModel").get(image);
    View regenerate = image.findViewById(R.id.ivRegenerate);
    // The loop taps at one and two images, and count is an effectively final copy for the lambda.
    // Trace: wait for size 1 and tap, wait for size 2 and tap, then wait for size 3 before the
    // fourth tap.
    for (int made = 1; made < 3; made++) {
      int count = made;
      assertTrue(settle(10000, () -> !(Boolean) field(imageModel, "isGenerating")
          && ((List<?>) field(imageModel, "paramsList")).size() == count));
      // the button takes one tap a second
      settle(1100, () -> false);
      settle(1100);
      tap(regenerate);
    }
    assertTrue(settle(10000, () -> !(Boolean) field(imageModel, "isGenerating")
        && ((List<?>) field(imageModel, "paramsList")).size() == 3));
    settle(1100, () -> false);
    settle(1100);
    tap(regenerate);
    // no fourth image yet: the cost is asked for first
    assertEquals(3, ((List<?>) field(imageModel, "paramsList")).size());
    Dialog confirm = ShadowDialog.getLatestDialog();
    assertNotNull("the diamond confirm shows", confirm);
    assertTrue(confirm.isShowing());
  }

  // ------------------------------------------------------------------------------------ steps

  private Activity openHome() throws Exception {
    return com.talralor.haiv2.TestApp.openMain();
  }

  /** Tab 2 of the main screen, its first (feed) page once a page of dreams is shown. */
  private Fragment openDreamTab(Activity main) throws Exception {
    // Tab index 2 of the main tab layout holds the story fragment.
    com.talralor.haiv2.TestApp.tapTab(main.findViewById(R.id.tab_layout), 2);
    Fragment story = awaitFragment((FragmentActivity) main, "app.challenge.StoryFragment");
    // Waiting ends only when the adapter has items and the current position has a laid-out page
    // with its bean tag.
    assertTrue("dreams from the stand-in", settle(8000, () -> {
      RecyclerView.Adapter<?> adapter = ((ViewPager2) story.getView().findViewById(R.id.viewPager)).getAdapter();
      return adapter != null && adapter.getItemCount() > 0 && currentPageOrNull(story) != null;
    }));
    return story;
  }

  private static View currentPage(Fragment story) {
    View page = currentPageOrNull(story);
    assertNotNull(page);
    return page;
  }

  private static View currentPageOrNull(Fragment story) {
    ViewPager2 pager = story.getView().findViewById(R.id.viewPager);
    // ViewPager2's first child is its internal RecyclerView, which holds the page view holders.
    RecyclerView list = (RecyclerView) pager.getChildAt(0);
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pager.getCurrentItem());
    // Returns null while the holder is not laid out or not yet bound, so openDreamTab keeps
    // waiting instead of failing.
    return holder == null || holder.itemView.getTag(R.id.itemBean) == null ? null : holder.itemView;
  }

  /** Signs in as a new user (a provider sign-in with a fresh token) and keeps the session. */
  private void signIn() throws Exception {
    // The jwt includes nanoTime, so every call presents a token not used before.
    JsonObject data = sessionData("POST", "/user/login/google",
        "{\"jwt\":\"dreamer-" + System.nanoTime() + "\",\"channel\":\"android\"}").getAsJsonObject();
    // Gson maps the response data onto the token class loaded by name, and the result is passed by
    // reflection to method w, looked up by that parameter type.
    Object token = new Gson().fromJson(data, Class.forName(TOKEN));
    r_2.p().getClass().getMethod("w", Class.forName(TOKEN)).invoke(r_2.p(), token);
  }

  /** Makes and publishes a dream of the signed-in user through the server, as F3 does. */
  private long publishDreamOnServer() throws Exception {
    // The calls run in order: create returns momentId, generate returns imageUrl, roleplay
    // generate returns roleplayId, and publish uses all three. Inserted JsonElements keep their
    // JSON form, so imageUrl stays quoted.
    long id = sessionData("POST", "/moment/create", "{\"type\":\"moment\"}").getAsJsonObject().get("momentId").getAsLong();
    JsonElement gen = sessionData("POST", "/moment/generate", "{\"momentId\":" + id + ",\"type\":\"moment\","
        + "\"userContent\":\"Paper boats\",\"agents\":[],\"reGenCount\":1}");
    JsonObject rp = sessionData("POST", "/roleplay/generate", "{\"momentId\":" + id
        + ",\"roleplayDesc\":\"Racing paper boats\"}").getAsJsonObject();
    sessionData("POST", "/moment/roleplay/publish", "{\"momentId\":" + id + ",\"roleplayId\":" + rp.get("roleplayId")
        + ",\"bgmUrl\":\"\",\"imageUrl\":" + gen.getAsJsonObject().get("imageUrl") + ",\"userCharacter\":\"\",\"isPublic\":true}");
    return id;
  }

  private boolean isLikedOnServer(String momentId) {
    // Request failures become AssertionError, so this can be called from the wait conditions
    // without a throws clause and still fail the test.
    try {
      return sessionData("POST", "/moment/usermoment", "{\"momentId\":" + momentId + "}")
          .getAsJsonObject().get("isLike").getAsBoolean();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /** The moment as the feed lists it, or null when it is gone. */
  private JsonObject serverMoment(String momentId) {
    try {
      // Searches the feed, then public and then private moments of the user, and returns the first
      // match by id.
      for (JsonArray page : new JsonArray[] {feed(), myMoments(true), myMoments(false)}) {
        for (JsonElement e : page) {
          JsonObject m = e.getAsJsonObject();
          if (m.get("id").getAsString().equals(momentId)) {
            // The copy keeps the added isPublic off the fetched element. A status of 2 gives
            // false, and a missing status or any other value gives true.
            JsonObject copy = m.deepCopy();
            copy.addProperty("isPublic", !(m.has("status") && m.get("status").getAsInt() == 2));
            return copy;
          }
        }
      }
      return null;
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  private JsonArray feed() throws Exception {
    // Only the first 100 feed moments are returned, so anything beyond them is not found.
    return sessionData("POST", "/moment/recall_by_last", "{\"channel\":\"android\",\"pageSize\":100}").getAsJsonArray();
  }

  private JsonArray myMoments(boolean isPublic) throws Exception {
    JsonObject data = sessionData("GET", "/user/moments?pageNum=1&pageSize=100&isPublic=" + isPublic, null).getAsJsonObject();
    JsonElement list = data.get("momentList");
    // momentList may be an array itself or an object holding the array under "data", and both
    // forms are accepted.
    return list.isJsonArray() ? list.getAsJsonArray() : list.getAsJsonObject().getAsJsonArray("data");
  }

  /**
   * Reads a field, private or inherited, by name, walking up superclasses. Past Object the lookup
   * rethrows, and the error surfaces as AssertionError.
   */
  private static Object field(Object owner, String name) {
    try {
      Class<?> c = owner.getClass();
      while (true) {
        try {
          java.lang.reflect.Field f = c.getDeclaredField(name);
          f.setAccessible(true);
          return f.get(owner);
        } catch (NoSuchFieldException e) {
          c = c.getSuperclass();
          if (c == null) throw e;
        }
      }
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  private static Fragment fragment(FragmentActivity activity, String name) throws Exception {
    return awaitFragment(activity, name);
  }

  private static Fragment awaitFragment(FragmentActivity activity, String name) throws Exception {
    // A one-element array lets the condition store the found fragment.
    Fragment[] found = new Fragment[1];
    // A match also needs a created view, so callers can use getView() right away.
    settle(3000, () -> (found[0] = find(activity.getSupportFragmentManager().getFragments(), name)) != null
        && found[0].getView() != null);
    assertNotNull(name + " is shown", found[0]);
    return found[0];
  }

  /**
   * Searches depth-first through child fragment managers and returns the first exact class-name
   * match; subclasses do not match.
   */
  private static Fragment find(List<Fragment> fragments, String name) {
    for (Fragment f : fragments) {
      if (f.getClass().getName().equals(name)) return f;
      Fragment inner = find(f.getChildFragmentManager().getFragments(), name);
      if (inner != null) return inner;
    }
    return null;
  }

  private static String nextStarted(Activity from) {
    Intent next = shadowOf(from).getNextStartedActivity();
    // Consumes the next started Intent and returns null when none was started.
    return next == null ? null : next.getComponent().getClassName();
  }
}
