package com.talralor.haiv2.login;

import static com.talralor.haiv2.TestApp.backendGet;
import static com.talralor.haiv2.TestApp.backendPost;
import static com.talralor.haiv2.TestApp.follow;
import static com.talralor.haiv2.TestApp.settle;
import static com.talralor.haiv2.TestApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.talralor.haiv2.R;
import com.talralor.haiv2.TestApp;
import com.talralor.haiv2.login.addprofile.AddProfileActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs B1-B11 (account and onboarding): each drives the app's own screens against the backend
 * stand-in. Screens and app classes are named by string, so this file compiles while they are
 * still left out of the build.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
  private static final String P = "com.talralor.haiv2.";
  private static final String LOGIN_CHOOSE = P + "login.loginchoose.LoginChooseActivity";
  private static final String ACCOUNT_INPUT = P + "login.accountinput.AccountInputActivity";
  private static final String PASSWORD = P + "login.pwdentry.PasswordEntryActivity";
  private static final String VERIFY = P + "login.verifyemail.VerifyEmailCodeActivity";
  private static final String SET_PWD = P + "login.setpwd.RegisterSetPwdActivity";
  private static final String ADD_PROFILE = P + "login.addprofile.AddProfileActivity";
  private static final String UPDATE_PROFILE = P + "login.update.UpdateProfileActivity";
  private static final String INTERESTS = P + "login.interest.PickInterestActivity";
  private static final String RESET_ACCOUNT = P + "login.resetpwd.ResetPwdAccountActivity";
  private static final String RESET_CODE = P + "login.resetpwd.ResetPwdVerifyCodeActivity";
  private static final String RESET_PWD = P + "login.resetpwd.ResetPwdConfirmPwdActivity";
  private static final String RESET_DONE = P + "login.resetpwd.ResetPwdSuccessActivity";
  private static final String SETTING = P + "home.me.SettingActivity";
  private static final String MAIN = P + "home.MainActivity";
  private static final String SESSION = "com.google.firebase.messaging.r_2";
  /** The setting network.ApiFactory reads the server address from. */
  private static final String SERVER_URL = "hai.server.url";

  private static Backend backend;
  private final List<ActivityController<?>> opened = new ArrayList<>();
  private Application app;

  // Before the application is created: its session service is built on the server setting.
  @BeforeClass
  public static void startBackend() throws Exception {
    backend = TestApp.backend();
  }

  @AfterClass
  public static void stopBackend() {
    System.clearProperty(SERVER_URL);
    backend.stop();
  }

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    // A new start: the session and the hand-over caches of earlier tests are gone.
    Object session = Class.forName(SESSION).getField("h").get(null);
    if (session != null) {
      EventBus.getDefault().unregister(session);
      Class.forName(SESSION).getField("h").set(null, null);
    }
    clearStatic("com.google.android.gms.internal.consent_sdk.v_2", "account");
    clearStatic("session.ResetPwdSession", "instance");
    installProviders();
  }

  /** The platform creates the manifest's content providers (Facebook's SDK start) before the app; Robolectric doesn't. */
  private void installProviders() throws Exception {
    ProviderInfo[] providers = app.getPackageManager()
        .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
    for (ProviderInfo p : providers == null ? new ProviderInfo[0] : providers) {
      if (p.name.startsWith("com.facebook.")) {
        Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
      }
    }
  }

  // B1: e-mail, then password; a wrong one shows the server's message under the field.
  @Test
  public void b1_logInWithEmailAndPassword() throws Exception {
    String email = "b1@example.com";
    register(email, "secret1");
    Activity choose = open(LOGIN_CHOOSE);
    click(choose, R.id.rl_login_with_email);
    Activity input = follow(choose, ACCOUNT_INPUT);
    type(input, R.id.username, email);
    click(input, R.id.login);
    Activity pwd = followAfterServer(input, PASSWORD);

    type(pwd, R.id.et_pwd, "wrong-1");
    click(pwd, R.id.next);
    TextView tip = pwd.findViewById(R.id.tv_pwd_tip);
    assertTrue(settle(5000, () -> tip.getVisibility() == View.VISIBLE));
    assertEquals("Incorrect password", tip.getText().toString());
    assertFalse(loggedIn());

    type(pwd, R.id.et_pwd, "secret1");
    click(pwd, R.id.next);
    Activity main = followAfterServer(pwd, MAIN);
    assertNotNull(main);
    assertTrue(loggedIn());
    assertTrue(choose.isFinishing() && input.isFinishing() && pwd.isFinishing());
  }

  // B2: a new address gets a code; the code and a password register; the profile screen follows.
  @Test
  public void b2_registerWithAnEmailCode() throws Exception {
    String email = "b2@example.com";
    Activity input = open(ACCOUNT_INPUT);
    type(input, R.id.username, email);
    click(input, R.id.login);
    Activity verify = followAfterServer(input, VERIFY);
    assertTrue(text(verify, R.id.tv_subtitle).contains(email));
    assertTrue(settle(5000, () -> backend.lastEmailCode(email) != null));
    assertEquals(View.VISIBLE, verify.findViewById(R.id.tv_countdown).getVisibility());
    assertTrue(text(verify, R.id.tv_countdown).contains("You can resend an email in"));

    type(verify, R.id.verify_code, backend.lastEmailCode(email));
    click(verify, R.id.next);
    Activity setPwd = followAfterServer(verify, SET_PWD);
    type(setPwd, R.id.et_pwd, "abc");
    type(setPwd, R.id.et_confirm_pwd, "abc");
    settle(100, () -> false);
    assertEquals("Use at least 6 characters", text(setPwd, R.id.tv_pwd_tip));
    assertFalse(setPwd.findViewById(R.id.next).isEnabled());
    type(setPwd, R.id.et_pwd, "secret2");
    type(setPwd, R.id.et_confirm_pwd, "secret2");
    settle(100, () -> false);
    assertTrue(setPwd.findViewById(R.id.next).isEnabled());
    click(setPwd, R.id.next);
    followAfterServer(setPwd, ADD_PROFILE);
    assertTrue(loggedIn());
    assertTrue(input.isFinishing() && verify.isFinishing() && setPwd.isFinishing());
    assertEquals(200, login(email, "secret2").getInt("code"));
  }

  // B3: code 9002 (a code is still valid) keeps the countdown running.
  @Test
  public void b3_resendWhileACodeIsValidKeepsTheCountdown() throws Exception {
    String email = "b3@example.com";
    setAccountEmail(email);
    Activity verify = open(VERIFY);
    assertTrue(settle(5000, () -> backend.lastEmailCode(email) != null));
    String first = backend.lastEmailCode(email);
    View resend = verify.findViewById(R.id.resend);
    assertEquals(View.GONE, resend.getVisibility());
    idle(61_000); // the app's minute is over; the server's is not
    assertEquals(View.VISIBLE, resend.getVisibility());
    tap(resend);
    assertTrue(settle(5000, () -> ShadowToast.getTextOfLatestToast() != null
        && ShadowToast.getTextOfLatestToast().contains("still valid")));
    assertEquals(View.VISIBLE, verify.findViewById(R.id.tv_countdown).getVisibility());
    assertEquals(View.GONE, resend.getVisibility());
    assertEquals(first, backend.lastEmailCode(email));
  }

  // B3, error path: any other refusal stops the countdown and offers resend at once.
  @Test
  public void b3_otherSendErrorsResetTheCountdown() throws Exception {
    setAccountEmail("not-an-address");
    Activity verify = open(VERIFY);
    View resend = verify.findViewById(R.id.resend);
    assertTrue(settle(5000, () -> resend.getVisibility() == View.VISIBLE));
    assertEquals(View.GONE, verify.findViewById(R.id.tv_countdown).getVisibility());
    assertEquals("Please enter a valid email address", ShadowToast.getTextOfLatestToast());
  }

  // B4: forgot password -> code -> new password -> success; the new password logs in.
  @Test
  public void b4_resetAForgottenPassword() throws Exception {
    String email = "b4@example.com";
    register(email, "secret4");
    setAccountEmail(email);
    Activity pwd = open(PASSWORD);
    click(pwd, R.id.tv_forget_pwd);
    Activity account = follow(pwd, RESET_ACCOUNT);
    assertEquals(email, text(account, R.id.username));
    click(account, R.id.login);
    Activity code = followAfterServer(account, RESET_CODE);
    assertTrue(settle(5000, () -> backend.lastEmailCode(email) != null));
    type(code, R.id.verify_code, backend.lastEmailCode(email));
    click(code, R.id.next);
    Activity confirm = followAfterServer(code, RESET_PWD);
    type(confirm, R.id.et_pwd, "newpass4");
    type(confirm, R.id.et_confirm_pwd, "newpass4");
    click(confirm, R.id.next);
    followAfterServer(confirm, RESET_DONE);
    assertTrue(account.isFinishing() && code.isFinishing() && confirm.isFinishing());
    assertEquals(200, login(email, "newpass4").getInt("code"));
    assertNotEquals(200, login(email, "secret4").getInt("code"));

    // an address nobody registered is refused on the first step
    Activity again = open(RESET_ACCOUNT);
    type(again, R.id.username, "nobody@example.com");
    click(again, R.id.login);
    assertTrue(settle(5000, () -> text(again, R.id.tv_tip).contains("has not been registered")));
  }

  // B5: Google sign-in. Play services can't be had here: the app says so; the One Tap answer it
  // would give back (an ID token) logs the user in.
  @Test
  public void b5_logInWithGoogle() throws Exception {
    Activity choose = open(LOGIN_CHOOSE);
    click(choose, R.id.rl_login_with_google);
    android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertNotNull(dialog);
    assertEquals("Google Play Services is not available", shadowOf(dialog).getMessage().toString());

    Intent answer = new Intent();
    SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, answer, "status");
    Constructor<SignInCredential> credential = SignInCredential.class.getDeclaredConstructor(String.class,
        String.class, String.class, String.class, Uri.class, String.class, String.class, String.class,
        PublicKeyCredential.class);
    credential.setAccessible(true);
    String idToken = jwt("{\"sub\":\"g-1005\",\"email\":\"b5@gmail.example\"}");
    SafeParcelableSerializer.serializeToIntentExtra(credential.newInstance("b5@gmail.example", "B5", null, null,
        null, null, idToken, null, null), answer, "sign_in_credential");
    choose.getClass().getMethod("onActivityResult", int.class, int.class, Intent.class)
        .invoke(choose, 2, Activity.RESULT_OK, answer);
    followAfterServer(choose, MAIN);
    assertTrue(loggedIn());
    assertTrue(choose.isFinishing());
  }

  // B6: Facebook login through the Facebook SDK; its login screen's answer (an access token) logs
  // the user in, a cancel only says so.
  @Test
  public void b6_logInWithFacebook() throws Exception {
    Activity choose = open(LOGIN_CHOOSE);
    click(choose, R.id.rl_login_with_facebook);
    ShadowActivity.IntentForResult login = shadowOf(choose).getNextStartedActivityForResult();
    shadowOf(choose).getNextStartedActivity();
    assertNotNull(login);
    assertEquals("com.facebook.FacebookActivity", login.intent.getComponent().getClassName());
    LoginClient.Request request = login.intent.getBundleExtra(LoginFragment.REQUEST_KEY)
        .getParcelable(LoginFragment.EXTRA_REQUEST);
    shadowOf(choose).receiveResult(login.intent, Activity.RESULT_CANCELED, new Intent()
        .putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.Companion.createCancelResult(request, "cancelled")));
    assertEquals("Cancel", toastText());

    click(choose, R.id.rl_login_with_facebook);
    login = shadowOf(choose).getNextStartedActivityForResult();
    shadowOf(choose).getNextStartedActivity(); // the same start, also kept in the list of started ones
    request = login.intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
    AccessToken token = new AccessToken("fb-access-b6", request.getApplicationId(), "fb-user-b6",
        request.getPermissions(), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
    shadowOf(choose).receiveResult(login.intent, Activity.RESULT_OK, new Intent()
        .putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.Companion.createTokenResult(request, token)));
    followAfterServer(choose, MAIN);
    assertTrue(loggedIn());
    assertTrue(choose.isFinishing());
  }

  // B7: after registering, a name is set and Next goes on to the interests.
  @Test
  public void b7_setUpTheProfileAfterRegistering() throws Exception {
    String email = "b7@example.com";
    logInAs(email, "secret7");
    Activity profile = open(ADD_PROFILE);
    pickAPhoto(profile);
    type(profile, R.id.username, "Nova");
    click(profile, R.id.next);
    followAfterServer(profile, INTERESTS);
    assertTrue(profile.isFinishing());
    assertEquals("Nova", profile().getString("userName"));
    assertTrue(profile().getString("userAvatar").contains("avatar.jpg"));
  }

  // B8: interests load as tags; Next saves the picks and opens the main screen.
  @Test
  public void b8_pickInterests() throws Exception {
    String email = "b8@example.com";
    logInAs(email, "secret8");
    Activity pick = open(INTERESTS);
    ViewGroup interests = tagsOf(pick, "Your Interests");
    tap(interests.getChildAt(0));
    tap(interests.getChildAt(2));
    assertTrue(interests.getChildAt(2).isSelected());
    click(pick, R.id.btnNext);
    followAfterServer(pick, MAIN);
    assertTrue(pick.isFinishing());
    JSONObject user = profile();
    assertEquals(2, user.getJSONArray("interests").length());
    assertEquals("Everyone", user.getJSONArray("genderPreference").getString(0));
    assertTrue(user.getBoolean("isInitialized"));
  }

  // B8 rules: at most 5 interests; "Everyone" excludes the others, and a third preference
  // collapses to it.
  @Test
  public void b8_interestLimitAndEveryoneExclusive() throws Exception {
    logInAs("b8r@example.com", "secret8");
    Activity pick = open(INTERESTS);
    ViewGroup interests = tagsOf(pick, "Your Interests");
    for (int i = 0; i < 6; i++) tap(interests.getChildAt(i));
    assertEquals("Maximum limit of 5 interests", toastText());
    assertEquals(5, selected(interests));
    assertFalse(interests.getChildAt(5).isSelected());

    ViewGroup preference = tagsOf(pick, "Preference"); // Male, Female, Non-binary, Everyone
    assertTrue(preference.getChildAt(3).isSelected());
    tap(preference.getChildAt(0));
    assertTrue(preference.getChildAt(0).isSelected());
    assertFalse(preference.getChildAt(3).isSelected());
    tap(preference.getChildAt(1));
    assertEquals(2, selected(preference));
    tap(preference.getChildAt(2));
    assertEquals(1, selected(preference));
    assertTrue(preference.getChildAt(3).isSelected());
  }

  // B9: settings -> edit profile: the form starts from the user's profile; Update saves it.
  @Test
  public void b9_editMyProfile() throws Exception {
    String email = "b9@example.com";
    logInAs(email, "secret9");
    Activity setting = open(SETTING);
    click(setting, R.id.rlEditProfile);
    Object session = Class.forName(SESSION).getMethod("p").invoke(null);
    Field cached = session.getClass().getField("f");
    assertTrue(settle(5000, () -> get(cached, session) != null)); // the user info it asked for
    Activity update = follow(setting, UPDATE_PROFILE);
    assertEquals("b9", text(update, R.id.username));
    pickAPhoto(update);
    type(update, R.id.username, "Orion");
    click(update, R.id.next);
    assertTrue(settle(5000, update::isFinishing));
    assertEquals("Orion", profile().getString("userName"));
    assertTrue(profile().getString("userAvatar").contains("avatar.jpg"));
  }

  // B9 and L1 after a log-in: a guest logs in by e-mail from the Me tab; the Me header and the
  // edit-profile form show the account's own name, and Update keeps it on the server.
  @Test
  public void b9_aGuestWhoLogsInSeesAndKeepsTheAccountsName() throws Exception {
    String email = "b9g@example.com";
    register(email, "secret9");
    TestApp.returningUser();
    // notifications were allowed before: the main screen asks for nothing
    shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    Activity main = TestApp.openMain();
    settle(1000);
    TestApp.tapTab(main.findViewById(R.id.tab_layout), 3);
    assertTrue(settle(3000, () -> main.findViewById(R.id.headerContentView) != null));
    TextView name = main.findViewById(R.id.headerContentView).findViewById(R.id.tvName);
    assertTrue("the guest's profile", settle(5000, () -> name.getText().toString().startsWith("Guest")));

    tap(main.findViewById(R.id.emptyLoginView).findViewById(R.id.login_btn));
    Activity choose = follow(main, LOGIN_CHOOSE);
    click(choose, R.id.rl_login_with_email);
    Activity input = follow(choose, ACCOUNT_INPUT);
    type(input, R.id.username, email);
    click(input, R.id.login);
    Activity pwd = followAfterServer(input, PASSWORD);
    type(pwd, R.id.et_pwd, "secret9");
    click(pwd, R.id.next);
    // the open main screen comes back to the front
    assertTrue(settle(8000, () -> shadowOf(pwd).peekNextStartedActivity() != null));
    assertEquals(MAIN, shadowOf(pwd).getNextStartedActivity().getComponent().getClassName());
    assertTrue("the account's name in the Me header", settle(5000, () -> "b9g".equals(name.getText().toString())));

    tap(main.findViewById(R.id.iv_setting));
    Activity setting = follow(main, SETTING);
    click(setting, R.id.rlEditProfile);
    Activity update = follow(setting, UPDATE_PROFILE);
    assertEquals("b9g", text(update, R.id.username));
    click(update, R.id.next);
    assertTrue(settle(5000, update::isFinishing));
    assertEquals("b9g", profile().getString("userName"));
  }

  // B10: settings -> log out -> confirm: the session ends and the login screen opens.
  @Test
  public void b10_logOut() throws Exception {
    logInAs("b10@example.com", "secret10");
    Activity setting = open(SETTING);
    click(setting, R.id.tvLogout);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull(dialog);
    tap(dialog.getWindow().getDecorView().findViewById(R.id.tvConfirm));
    follow(setting, LOGIN_CHOOSE);
    assertFalse(loggedIn());
    assertTrue(setting.isFinishing());
  }

  // B11: settings -> delete account -> delete: the server forgets the user, then log out.
  @Test
  public void b11_deleteTheAccount() throws Exception {
    String email = "b11@example.com";
    logInAs(email, "secret11");
    Activity setting = open(SETTING);
    click(setting, R.id.rlDeleteCount);
    tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tvConfirm));
    followAfterServer(setting, LOGIN_CHOOSE);
    assertFalse(loggedIn());
    assertNotEquals(200, login(email, "secret11").getInt("code"));
  }

  // ---- driving the screens ----

  private Activity open(String name) throws Exception {
    return open(new Intent(app, Class.forName(name)));
  }

  private Activity open(Intent intent) throws Exception {
    ActivityController<? extends Activity> c = Robolectric.buildActivity(
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    opened.add(c);
    return c.setup().get();
  }

  /** As follow, once the server has answered. */
  private Activity followAfterServer(Activity from, String expected) throws Exception {
    Intent[] next = new Intent[1];
    settle(8000, () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
    assertNotNull(from.getClass().getSimpleName() + " starts " + expected, next[0]);
    assertEquals(expected, next[0].getComponent().getClassName());
    return open(next[0]);
  }

  private static void click(Activity a, int id) throws InterruptedException {
    View v = a.findViewById(id);
    assertNotNull(v);
    tap(v);
  }

  /**
   * Set photo, as a user picks and crops a 400x400 photo (the cropper's answer as it hands it
   * back); the photo is uploaded and shows.
   */
  private void pickAPhoto(Activity profile) throws Exception {
    shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
    click(profile, R.id.cl_set_photo);
    ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
    assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
    shadowOf(profile).clearNextStartedActivities();
    File photo = new File(app.getCacheDir(), "cropped.jpg");
    Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.CYAN);
    try (FileOutputStream out = new FileOutputStream(photo)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    Uri uri = Uri.fromFile(photo);
    Rect whole = new Rect(0, 0, 400, 400);
    shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT",
        new CropImage.ActivityResult(uri, uri, null, new float[0], whole, 0, whole, 1)));
    ImageView shown = profile.findViewById(R.id.iv_default);
    assertTrue("uploaded", settle(8000, () -> ((AddProfileActivity) profile).viewModel.userInfo.userAvatar != null));
    assertTrue("shown", settle(5000, () -> shown.getDrawable() != null));
  }

  private static void type(Activity a, int id, String text) {
    ((EditText) a.findViewById(id)).setText(text);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  private static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
  }

  /** The tag views of the interest row with this title. */
  private static ViewGroup tagsOf(Activity a, String title) throws InterruptedException {
    RecyclerView list = a.findViewById(R.id.recyclerView);
    ViewGroup[] tags = new ViewGroup[1];
    assertTrue(settle(5000, () -> {
      for (int i = 0; i < list.getChildCount(); i++) {
        View row = list.getChildAt(i);
        if (title.equals(((TextView) row.findViewById(R.id.tvTitle)).getText().toString())) {
          tags[0] = row.findViewById(R.id.flTags);
        }
      }
      return tags[0] != null && tags[0].getChildCount() > 0;
    }));
    return tags[0];
  }

  /** The text of the latest ToastHelper toast: posted to the main looper, shown in its own layout. */
  private static String toastText() {
    idle(0);
    return TestApp.toastText();
  }

  private static int selected(ViewGroup tags) {
    int n = 0;
    for (int i = 0; i < tags.getChildCount(); i++) if (tags.getChildAt(i).isSelected()) n++;
    return n;
  }

  private static Object get(Field f, Object o) {
    try {
      return f.get(o);
    } catch (IllegalAccessException e) {
      throw new AssertionError(e);
    }
  }

  // ---- the account, through the app's session and the server ----

  private static boolean loggedIn() throws Exception {
    Object session = Class.forName(SESSION).getMethod("p").invoke(null);
    return (Boolean) session.getClass().getMethod("u").invoke(session);
  }

  /** The e-mail the account screens hand on, as the e-mail screen keeps it. */
  private static void setAccountEmail(String email) throws Exception {
    Object cache = Class.forName("com.google.android.gms.internal.consent_sdk.v_2").getMethod("a").invoke(null);
    cache.getClass().getField("b").set(cache, email);
  }

  /** A registered user, made on the server as the app's register screen would. */
  private static JSONObject register(String email, String password) throws Exception {
    backendPost("/email/verify_code", new JSONObject().put("email", email), null);
    return backendPost("/user/register", new JSONObject().put("email", email).put("pwd", encode(password))
        .put("verifyCode", backend.lastEmailCode(email)), null);
  }

  private static JSONObject login(String email, String password) throws Exception {
    return backendPost("/user/login", new JSONObject().put("email", email).put("pwd", encode(password)), null);
  }

  /** Registers the user and keeps its token in the app's session, as a finished login does. */
  private static void logInAs(String email, String password) throws Exception {
    JSONObject data = register(email, password).getJSONObject("data");
    Class<?> tokenClass = Class.forName(P + "login.data.model.LoggedInUserToken");
    Object token = tokenClass.getConstructor().newInstance();
    tokenClass.getMethod("setAccess_token", String.class).invoke(token, data.getString("access_token"));
    tokenClass.getMethod("setUserId", String.class).invoke(token, data.getString("userId"));
    Object session = Class.forName(SESSION).getMethod("p").invoke(null);
    session.getClass().getMethod("w", tokenClass).invoke(session, token);
  }

  /** The profile of the app's user as the server keeps it. */
  private static JSONObject profile() throws Exception {
    Object session = Class.forName(SESSION).getMethod("p").invoke(null);
    Object token = session.getClass().getField("c").get(session);
    token = token.getClass().getMethod("getAccess_token").invoke(token);
    return backendGet("/user/profile", (String) token);
  }

  /** An unsigned JWT with these claims, the shape of a provider's ID token. */
  private static String jwt(String claims) {
    java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
    return b64.encodeToString("{\"alg\":\"none\"}".getBytes()) + "." + b64.encodeToString(claims.getBytes()) + ".";
  }

  private static String encode(String password) throws Exception {
    return (String) Class.forName("codec.PasswordCodec").getMethod("encode", String.class).invoke(null, password);
  }

  private static void clearStatic(String className, String field) throws Exception {
    Field f = Class.forName(className).getDeclaredField(field);
    f.setAccessible(true);
    f.set(null, null);
  }
}
