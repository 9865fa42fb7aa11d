package app.share;

import static com.talralor.haiv2.TestApp.toastText;
import static com.talralor.haiv2.TestApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.talralor.haiv2.R;
import com.talralor.haiv2.TestApp;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job P1 (share a character) from the manifest's launcher: the home card's details page, its share
 * sheet, against the backend stand-in (share code) and the share SDK stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {
  private static final String DETAIL = "com.talralor.haiv2.home.character.CharacterDetailActivity";

  private Application app;
  private org.robolectric.android.controller.ActivityController<? extends Activity> details;

  @BeforeClass
  public static void startBackend() throws Exception {
    TestApp.backend();
  }

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // home asks for it once it shows; granted, nothing else starts over the screens here
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    TestApp.returningUser();
  }

  /**
   * P1: the sheet's Copy link copies the character's link with its share code; More hands the
   * system chooser the share picture through the file provider, with the share text.
   */
  @Test
  public void shareACharacter() throws Exception {
    java.util.List<Throwable> undelivered = new java.util.ArrayList<>();
    io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(undelivered::add);
    Activity detail = openDetails();
    String baseAgentId = Uri.parse(copyLink(detail)).getQueryParameter("baseAgentId");
    assertNotNull(baseAgentId);
    assertEquals("copy success", toastText());

    tap(detail.findViewById(R.id.shareBtn));
    Dialog sheet = ShadowDialog.getLatestDialog();
    TestApp.tap(sheet.findViewById(R.id.ll_more));
    assertTrue("the chooser opens", TestApp.settle(8000, () -> peekStarted(detail) != null));
    Intent chooser = shadowOf(detail).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Chat with "));
    Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals(app.getPackageName() + ".fileprovider", picture.getAuthority());
    assertEquals("the provider serves the saved picture", "image/jpeg", app.getContentResolver().getType(picture));
    details.pause().stop().destroy(); // back from the details page
    TestApp.settle(200);
    io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(null);
    assertTrue("leaving after a share is quiet: " + undelivered, undelivered.isEmpty());
  }

  /** An app target that isn't installed shares nothing and says so. */
  @Test
  public void uninstalledTargetSharesNothing() throws Exception {
    Activity detail = openDetails();
    tap(detail.findViewById(R.id.shareBtn));
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_snapchat));
    TestApp.settle(300);
    assertEquals("Please install the app first", toastText());
    assertNull(shadowOf(detail).getNextStartedActivity());
  }

  /**
   * P1 to Snapchat: the kit sends the share picture; its core posts the send's operational metric
   * at once and the analytics batch (the outcome) when the app's last started activity stops.
   */
  @Test
  public void snapchatShareReportsTheKitsMetrics() throws Exception {
    PackageInfo snapchat = new PackageInfo();
    snapchat.packageName = "com.snapchat.android";
    shadowOf(app.getPackageManager()).installPackage(snapchat);
    Activity detail = openDetails();
    tap(detail.findViewById(R.id.shareBtn));
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_snapchat));
    assertTrue("operational metric posted", TestApp.settle(8000, () -> kitMetrics("operational", "creative_kit_send")));
    Robolectric.buildActivity(Activity.class).setup().pause().stop();
    assertTrue("analytics batch posted on stop",
        TestApp.settle(8000, () -> kitMetrics("business", "creative_kit_send_success")));
  }

  // ---- helpers ----

  private static boolean kitMetrics(String kind, String name) {
    try {
      return TestApp.backend().events().stream()
          .anyMatch(e -> e.contains("\"kitMetrics\":\"" + kind + "\"") && e.contains("\"" + name + "\""));
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }

  /** Copy link on the share sheet, once the share code has loaded; the copied text. */
  private String copyLink(Activity detail) throws Exception {
    Object viewModel = detail.getClass().getMethod("getViewModel").invoke(detail);
    java.lang.reflect.Field keyword = viewModel.getClass().getField("keyword");
    assertTrue("share code loaded", TestApp.settle(3000, () -> !get(keyword, viewModel).isEmpty()));
    tap(detail.findViewById(R.id.shareBtn));
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertEquals("Share this character", ((TextView) sheet.findViewById(R.id.tvTitle)).getText().toString());
    TestApp.tap(sheet.findViewById(R.id.ll_copy_link));
    TestApp.settle(100);
    String copied = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
        .getPrimaryClip().getItemAt(0).getText().toString();
    assertEquals(get(keyword, viewModel), Uri.parse(copied).getQueryParameter("shareCode"));
    return copied;
  }

  private static String get(java.lang.reflect.Field field, Object owner) {
    try {
      return (String) field.get(owner);
    } catch (IllegalAccessException e) {
      throw new AssertionError(e);
    }
  }

  private static Intent peekStarted(Activity activity) {
    return shadowOf(activity).peekNextStartedActivity();
  }

  /** Home, then the top card's details page. */
  private Activity openDetails() throws Exception {
    Activity main = TestApp.openMain();
    TestApp.settle(1500);
    RecyclerView stack = main.findViewById(R.id.cardStackView);
    assertTrue("cards", TestApp.settle(3000, () -> stack.getChildCount() > 0));
    tap(stack.getChildAt(stack.getChildCount() - 1).findViewById(R.id.iv_page_up));
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(DETAIL, next.getComponent().getClassName());
    details = Robolectric.buildActivity(Class.forName(DETAIL).asSubclass(Activity.class), next).setup();
    return details.get();
  }
}
