package com.talralor.haiv2.pay;

import static com.talralor.haiv2.TestApp.settle;
import static com.talralor.haiv2.TestApp.shown;
import static com.talralor.haiv2.TestApp.start;
import static com.talralor.haiv2.TestApp.toastText;
import static com.talralor.haiv2.TestApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.talralor.haiv2.R;
import com.talralor.haiv2.TestApp;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs M1-M4 (diamonds and membership) from the manifest's launcher, against the backend
 * stand-in. Play Billing can't reach the store here, so a purchase takes the app's failure path.
 * App classes are named by string, so this file compiles while they are still left out.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
  private static final String STORE = "com.talralor.haiv2.pay.StoreActivity";
  private static final String ASSETS = "com.talralor.haiv2.pay.MyAssetsActivity";

  @BeforeClass
  public static void startBackend() throws Exception {
    TestApp.backend();
  }

  @Before
  public void setUp() {
    TestApp.returningUser();
  }

  /** M1: the store lists the server's packs; Play can't be reached: 4 tries, then the toast. */
  @Test
  public void buyDiamondsWithoutPlayShowsTheFailure() throws Exception {
    Activity main = openHome();
    Activity store = start(new Intent(main, Class.forName(STORE)));
    ViewGroup packs = store.findViewById(R.id.normal_user_purchase);
    assertTrue("packs from GET /diamond/shop/list", settle(4000, () -> packs.getChildCount() == 5));
    assertEquals("US$1.99", ((TextView) packs.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());

    // Opening the store connects to Play: it can't be reached here, so after 4 tries it gives up.
    assertTrue("the store's connection is given up",
        settle(15000, () -> "Connect GoogleServer fail..".equals(toastText())));
    ShadowToast.reset();
    settle(1100); // the same toast shows at most once a second (ToastHelper)

    tap(packs.getChildAt(0));
    assertTrue("the purchase connects again and gives up",
        settle(15000, () -> "Connect GoogleServer fail..".equals(toastText())));
    assertEquals("no diamonds without a purchase", 0, balance());
  }

  /** M2: from the Me tab's wallet the plans load with their prices; the Plus page offers its monthly price. */
  @Test
  public void subscribePlansShowTheirPrices() throws Exception {
    TestApp.logInAs("plans" + System.nanoTime() + "@example.com");
    Activity main = openHome();
    TestApp.tapTab(main.findViewById(R.id.tab_layout), 3);
    assertTrue("the Me tab shows the wallet", settle(3000, () -> main.findViewById(R.id.llWallet) != null));
    tap(main.findViewById(R.id.llWallet));
    Activity assets = TestApp.follow(main, ASSETS);
    TextView subscribe = assets.findViewById(R.id.tv_subscribe);
    assertTrue("plans from GET /v2/pay/subscription/list",
        settle(4000, () -> subscribe.getText().toString().startsWith("Subscribe US$")));
    ViewGroup rows = assets.findViewById(R.id.subscribe_container);
    assertTrue("the plan's benefits are listed", rows.getChildCount() > 0);
  }

  /**
   * M3 from the store's free card (a first launch is anonymous: the home pop-up waits for a login,
   * DiamondManager.refreshDiamond): only today's card claims, a non-Plus user's Plus row opens the
   * plans; the total updates and the dialog closes 1.5 s later.
   */
  @Test
  public void claimDailyFreeDiamonds() throws Exception {
    Activity main = openHome();
    Activity store = start(new Intent(main, Class.forName(STORE)));
    ViewGroup packs = store.findViewById(R.id.normal_user_purchase);
    assertTrue(settle(4000, () -> packs.getChildCount() == 5));
    View free = packs.getChildAt(4);
    assertEquals("Free", ((TextView) free.findViewById(R.id.tv_price)).getText().toString());
    TestApp.tap(free);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue("the daily free dialog opens", dialog != null && dialog.isShowing());
    RecyclerView regular = dialog.findViewById(R.id.rvRegular);
    RecyclerView plus = dialog.findViewById(R.id.rvPlus);
    assertTrue(settle(2000, () -> regular.getChildCount() > 1 && plus.getChildCount() > 0));

    TestApp.tap(plus.getChildAt(0));
    assertEquals(ASSETS, shadowOf(store).getNextStartedActivity().getComponent().getClassName());
    TestApp.tap(regular.getChildAt(1));
    settle(500);
    assertEquals("tomorrow's card claims nothing", 0, balance());

    TestApp.tap(regular.getChildAt(0));
    TextView total = dialog.findViewById(R.id.tvTotal);
    assertTrue("credited by POST /diamond/daily_free", settle(4000, () -> "10".equals(total.getText().toString())));
    assertEquals(10, balance());
    assertTrue("still open at once", dialog.isShowing());
    assertTrue("closes after 1.5 s", settle(1600, () -> !dialog.isShowing()));
  }

  /** M4: the Me tab's assets card shows the quotas left (GET /user/asset/quota), as balance/total. */
  @Test
  public void meTabShowsTheQuotas() throws Exception {
    Activity main = openHome();
    TestApp.tapTab(main.findViewById(R.id.tab_layout), 3);
    assertTrue("the Me tab shows the assets card", settle(3000, () -> main.findViewById(R.id.voiceCount) != null));
    TextView count = main.findViewById(R.id.voiceCount);
    assertTrue("quota loaded", settle(4000, () -> count.getText().toString().matches("\\d+/\\d+")));
    shown(count);
  }

  // ---- helpers ----

  private static Activity openHome() throws Exception {
    Activity main = TestApp.openMain();
    settle(1500);
    return main;
  }

  /** The user's diamonds as the server keeps them. */
  private static int balance() throws Exception {
    String body = TestApp.sessionCall("GET", "/diamond/balance", null);
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"diamondBalance\":(\\d+)").matcher(body);
    assertTrue(body, m.find());
    return Integer.parseInt(m.group(1));
  }
}
