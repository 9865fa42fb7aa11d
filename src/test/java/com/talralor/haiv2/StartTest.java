package com.talralor.haiv2;

import static com.talralor.haiv2.TestApp.follow;
import static com.talralor.haiv2.TestApp.settle;
import static com.talralor.haiv2.TestApp.start;
import static com.talralor.haiv2.TestApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs A1 (first launch to the home screen) and A2 (a push link reaches its target), from the
 * manifest's launcher against the backend stand-in. Screens are named by class.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  /**
   * Compared with the class name of each started intent's component by follow.
   */
  private static final String SPLASH = "com.talralor.haiv2.splash.SplashActivity";
  private static final String GUIDE = "com.talralor.haiv2.splash.GuideActivity";
  private static final String MAIN = "com.talralor.haiv2.home.MainActivity";
  private static final String CHAT = "com.talralor.haiv2.chat.ChatDetailActivity";

  private Application app;

  /**
   * Runs before the application exists, so the server setting is in place when its services are
   * built.
   */
  @BeforeClass
  public static void startBackend() throws Exception {
    TestApp.backend();
  }

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
  }

  @Test
  public void firstLaunchShowsTheGuideOnceThenTheCards() throws Exception {
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity splash = follow(start(launcher), SPLASH);
    // The splash waits about a second before starting the next screen; 1200 ms gives it room.
    settle(1200);
    assertTrue(splash.isFinishing());
    Activity guide = follow(splash, GUIDE);
    // The default true makes a missing key fail: the guide must have written false on opening.
    assertFalse(app.getSharedPreferences("appPreferences", Context.MODE_PRIVATE)
        .getBoolean("showGuidePage", true));

    // "next" turns the pages; the last page's button opens the main screen
    for (int page = 1; page < 5; page++) {
      tap(guide.findViewById(R.id.next));
      settle(100);
    }
    assertEquals(4, ((ViewPager2) guide.findViewById(R.id.viewPager)).getCurrentItem());
    tap(guide.findViewById(R.id.next_text));
    Activity main = follow(guide, MAIN);

    assertEquals(0, ((ViewPager2) main.findViewById(R.id.viewPager)).getCurrentItem());
    assertTrue("cards from the stand-in", settle(8000, () -> cardCount(main) > 0));
    assertTrue("anonymous token kept", app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
        .contains("anonymousUserTokenBean"));

    // the next start goes straight to the main screen
    Activity splash2 = follow(start(launcher), SPLASH);
    settle(1200);
    follow(splash2, MAIN);
  }

  @Test
  public void pushLinkOpensItsTargetFromTheMainScreen() throws Exception {
    // The guide flags are cleared, so the splash goes straight to the main screen.
    TestApp.returningUser();
    String payload = "https://www.chatnest.example/m/preview?action=open&page=chat&baseAgentId=b42&shareCode=s1";
    Intent push = new Intent(Intent.ACTION_VIEW, Uri.parse("haiv2://app/push"))
        .setPackage(app.getPackageName())
        .putExtra("payload", payload);
    Activity splash = follow(start(push), SPLASH);
    settle(1200);
    Activity main = follow(splash, MAIN);
    settle(200);

    // The splash hands the payload on; the main screen starts the chat with the link's
    // baseAgentId, b42.
    Intent chat = shadowOf(main).getNextStartedActivity();
    assertNotNull("the main screen opens the link's target", chat);
    assertEquals(CHAT, chat.getComponent().getClassName());
    assertEquals("b42", chat.getStringExtra("agentBaseId"));
    // followed once only
    settle(200);
    assertNull(shadowOf(main).getNextStartedActivity());
  }

  /** A push link that carries no payload still starts the app. */
  @Test
  public void pushLinkWithoutPayloadStartsTheApp() throws Exception {
    TestApp.returningUser();
    Intent push = new Intent(Intent.ACTION_VIEW, Uri.parse("haiv2://app/push")).setPackage(app.getPackageName());
    Activity splash = follow(start(push), SPLASH);
    settle(1200);
    follow(splash, MAIN);
  }

  /** A1: from the main screen a tap on each tab shows its page: cards, chats, dreams, Me. */
  @Test
  public void eachMainTabShowsItsPage() throws Exception {
    TestApp.returningUser();
    FragmentActivity main = (FragmentActivity) TestApp.openMain();
    settle(1000);
    String[] pages = {"character.CharacterFragment2", "app.chat.list.ChatListPageFragment",
        "app.jalvirel.JalviRelFragment", "app.agent.MeFragment"};
    ViewGroup tabs = main.findViewById(R.id.tab_layout);
    // Tab 0 comes last because the pager starts on it; pages[tab] gives each index its fragment
    // class.
    for (int tab : new int[] {1, 2, 3, 0}) {
      TestApp.tapTab(tabs, tab);
      assertTrue("tab " + tab + " shows " + pages[tab], settle(3000, () -> {
        // FragmentStateAdapter tags each page's fragment "f" + its position
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + tab);
        // getGlobalVisibleRect is true only while some part of the page's view is on screen.
        return page != null && page.getClass().getName().equals(pages[tab])
            && page.getView() != null && page.getView().getGlobalVisibleRect(new Rect());
      }));
      assertTrue(tabs.getChildAt(tab).isSelected());
    }
  }

  private static int cardCount(Activity main) {
    RecyclerView cards = main.findViewById(R.id.cardStackView);
    // Gives 0 while the list or its adapter is not there yet, so the poll can run before the cards
    // screen is built.
    return cards == null || cards.getAdapter() == null ? 0 : cards.getAdapter().getItemCount();
  }
}
