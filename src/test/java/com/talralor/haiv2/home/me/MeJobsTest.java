package com.talralor.haiv2.home.me;

import static com.talralor.haiv2.TestApp.backendGet;
import static com.talralor.haiv2.TestApp.follow;
import static com.talralor.haiv2.TestApp.logInAs;
import static com.talralor.haiv2.TestApp.settle;
import static com.talralor.haiv2.TestApp.start;
import static com.talralor.haiv2.TestApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import backend.Backend;
import com.talralor.haiv2.R;
import com.talralor.haiv2.TestApp;
import com.talralor.haiv2.home.me.survey.SurveyActivity;
import com.talralor.haiv2.notification.NotificationActivity;
import com.talralor.haiv2.webview.WebViewActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs L1-L4 (the Me tab, notifications, the survey, the terms) from the manifest's launcher,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {
  private static final String LOGIN_CHOOSE = "com.talralor.haiv2.login.loginchoose.LoginChooseActivity";
  private static final String NOTIFICATION = NotificationActivity.class.getName();
  private static final String SURVEY = SurveyActivity.class.getName();
  private static final String SETTING = SettingActivity.class.getName();
  private static final String WEB = WebViewActivity.class.getName();

  private static Backend backend;

  @BeforeClass
  public static void startBackend() throws Exception {
    backend = TestApp.backend();
  }

  @Before
  public void setUp() {
    TestApp.newProcess();
    TestApp.returningUser();
  }

  /** L1: the Me page shows the server's profile and diamonds; the log-in placeholder is gone. */
  @Test
  public void l1_meTabShowsTheProfile() throws Exception {
    String token = logInAs("me1@example.com", new JSONObject().put("name", "Mira").put("isInitialized", true));
    Activity main = openMe();
    // the Me page's header (other tabs have views with the same ids)
    View header = main.findViewById(R.id.headerContentView);
    TextView name = header.findViewById(R.id.tvName);
    assertTrue("the header shows GET /user/profile", settle(4000, () -> "Mira".equals(name.getText().toString())));
    TextView diamonds = header.findViewById(R.id.plus_desc);
    int balance = backendGet("/diamond/balance", token).getInt("diamondBalance");
    assertTrue(settle(4000, () -> ("Current " + balance).equals(diamonds.getText().toString())));
    assertEquals(View.GONE, main.findViewById(R.id.emptyLoginView).getVisibility());
    assertEquals("a new user has the survey reward", View.VISIBLE,
        main.findViewById(R.id.iv_survey_diamond).getVisibility());
  }

  /** L1, anonymous: the placeholder covers the page and its button opens the log-in choice. */
  @Test
  public void l1_anonymousSeesTheLogInPlaceholder() throws Exception {
    Activity main = openMe();
    View placeholder = main.findViewById(R.id.emptyLoginView);
    assertEquals(View.VISIBLE, placeholder.getVisibility());
    tap(placeholder.findViewById(R.id.login_btn));
    assertEquals(LOGIN_CHOOSE, shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }

  /** L2: the bell opens the notices; the welcome notice is listed and opens its page. */
  @Test
  public void l2_readNotifications() throws Exception {
    logInAs("me2@example.com");
    Activity main = openMe();
    tap(main.findViewById(R.id.iv_notification));
    Activity notices = follow(main, NOTIFICATION);
    // the rows are on the first tab's page, made once the pager lays it out
    assertTrue("rows from GET /user/notifications", settle(4000, () -> {
      RecyclerView rows = notices.findViewById(R.id.recycler_view);
      return rows != null && rows.getChildCount() > 0;
    }));
    RecyclerView list = notices.findViewById(R.id.recycler_view);
    tap(list.getChildAt(0));
    Intent web = shadowOf(notices).getNextStartedActivity();
    assertNotNull("the activity notice opens its page", web);
    assertEquals(WEB, web.getComponent().getClassName());
    assertTrue(web.getStringExtra(WebViewActivity.KEY_URL).endsWith("welcome.png"));
  }

  /** L3: one question a page, Next after each answer, Submit on the last; the reward is credited. */
  @Test
  public void l3_answerTheSurvey() throws Exception {
    String token = logInAs("me3@example.com");
    int before = backendGet("/diamond/balance", token).getInt("diamondBalance");
    Activity main = openMe();
    tap(main.findViewById(R.id.iv_survey));
    SurveyActivity survey = (SurveyActivity) follow(main, SURVEY);
    ViewPager2 pages = survey.binding.vpQuestionList;
    assertTrue("questions from GET /survey/question/list",
        settle(4000, () -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 3));
    settle(200);

    // the stars
    assertFalse(survey.binding.next.isEnabled());
    ((com.talralor.haiv2.base.customview.RatingStarsView) survey.findViewById(R.id.star)).setRating(4);
    assertTrue(survey.binding.next.isEnabled());
    tap(survey.binding.next);
    assertTrue(settle(4000, () -> pages.getCurrentItem() == 1));

    // one choice
    settle(200);
    tapOption(survey, "Chatting");
    assertTrue(survey.binding.next.isEnabled());
    // Next takes one tap a second (ThrottledClickListener, on the app's clock)
    settle(1100);
    tap(survey.binding.next);
    assertTrue(settle(4000, () -> pages.getCurrentItem() == 2));

    // the last page submits and shows the reward
    settle(200);
    assertEquals("Submit", survey.binding.tvNext.getText().toString());
    assertEquals(View.VISIBLE, survey.binding.tvDiamondEarn.getVisibility());
    tapOption(survey, "More stories");
    settle(1100);
    tap(survey.binding.next);
    assertTrue("the done view", settle(4000,
        () -> survey.binding.questionDone.doneView.getVisibility() == View.VISIBLE));
    assertTrue(backendGet("/diamond/balance", token).getInt("diamondBalance") > before);
  }

  /** L3 rule: a chosen option that asks for text keeps Next off until the text is given. */
  @Test
  public void l3_requiredTextKeepsNextOff() throws Exception {
    logInAs("me5@example.com");
    Activity main = openMe();
    tap(main.findViewById(R.id.iv_survey));
    SurveyActivity survey = (SurveyActivity) follow(main, SURVEY);
    ViewPager2 pages = survey.binding.vpQuestionList;
    assertTrue(settle(4000, () -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 3));
    settle(200);
    ((com.talralor.haiv2.base.customview.RatingStarsView) survey.findViewById(R.id.star)).setRating(2);
    tap(survey.binding.next);
    assertTrue(settle(4000, () -> pages.getCurrentItem() == 1));
    settle(200);

    View other = tapOption(survey, "Something else");
    assertFalse("text is required", survey.binding.next.isEnabled());
    TextView input = other.findViewById(R.id.etOptionUserInput);
    assertEquals(View.VISIBLE, input.getVisibility());
    input.setText("Music");
    assertTrue(survey.binding.next.isEnabled());
  }

  /** L4: Settings' Terms and Privacy rows open the documents in the in-app web view. */
  @Test
  public void l4_readTheTermsAndPrivacyPolicy() throws Exception {
    Activity main = openMe();
    tap(main.findViewById(R.id.iv_setting));
    Activity settings = follow(main, SETTING);
    tap(settings.findViewById(R.id.rlTermService));
    Intent terms = shadowOf(settings).getNextStartedActivity();
    assertEquals(WEB, terms.getComponent().getClassName());
    String url = terms.getStringExtra(WebViewActivity.KEY_URL);
    assertTrue(url, url.startsWith(backend.baseUrl().replaceAll("/$", "")) && url.endsWith("Terms_of_Service.pdf"));
    tap(settings.findViewById(R.id.rlPrivacy));
    Intent privacy = shadowOf(settings).getNextStartedActivity();
    assertTrue(privacy.getStringExtra(WebViewActivity.KEY_URL).endsWith("Privacy_Policy.pdf"));
    Activity web = start(privacy);
    assertFalse(web.isFinishing());
  }

  // ---- helpers ----

  /** From the launcher to the main screen, then its Me tab. */
  private Activity openMe() throws Exception {
    Activity main = TestApp.openMain();
    settle(1000);
    TestApp.tapTab(main.findViewById(R.id.tab_layout), 3);
    assertTrue("the Me tab", settle(3000, () -> main.findViewById(R.id.headerContentView) != null));
    settle(500);
    return main;
  }

  /** Taps the option row showing text on the survey's current page; returns the row. */
  private static View tapOption(SurveyActivity survey, String text) throws Exception {
    RecyclerView pages = (RecyclerView) survey.binding.vpQuestionList.getChildAt(0);
    View page = pages.getLayoutManager().findViewByPosition(survey.binding.vpQuestionList.getCurrentItem());
    RecyclerView options = page.findViewById(R.id.recyclerView);
    for (int i = 0; i < options.getChildCount(); i++) {
      View row = options.getChildAt(i);
      TextView content = row.findViewById(R.id.tvOptionContent);
      if (text.equals(content.getText().toString())) {
        TestApp.tap(row.findViewById(R.id.ll_option));
        settle(100);
        return options.getChildAt(i);
      }
    }
    throw new AssertionError("no option " + text);
  }
}
