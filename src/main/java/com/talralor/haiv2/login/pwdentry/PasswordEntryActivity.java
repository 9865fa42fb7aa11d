/*
 * Shows the password step of email login and reacts to the view model's results. The view model
 * from getViewModel reports back through two methods. onUiStateChanged sets the next button and
 * the error tip. onDataChanged finishes the login when it receives a LoggedInUserToken: it posts
 * LoginSuccessEvent, clears fields b and c of the shared v_2 instance, opens the main screen and
 * logs an af_login event to AppsFlyer. Any screen subscribed to LoginSuccessEvent, this one
 * included, closes on the main thread when that event arrives.
 */
package com.talralor.haiv2.login.pwdentry;

import org.greenrobot.eventbus.Subscribe;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.s2_2;
import androidx.lifecycle.ViewModelStoreOwner;

import app.bootstrap.AppGlobals;
import app.log.DeviceIdProvider;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.internal.consent_sdk.v_2;
import com.google.common.collect.m1_2;
import com.google.common.reflect.k0_2;
import com.talralor.haiv2.agent.create.BalanceChangeListener;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.base.util.PageUiState;
import com.talralor.haiv2.databinding.ActivityPasswordEntryBinding;
import com.talralor.haiv2.home.MainActivity;
import com.talralor.haiv2.login.data.model.LoggedInUserToken;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import events.LoginSuccessEvent;

import pwdentry.PasswordEntryClickListener;
import pwdentry.PasswordEntryViewModel;

public class PasswordEntryActivity extends HaiBaseActivity {

  public PasswordEntryViewModel viewModel;

  public ActivityPasswordEntryBinding binding;

  @Override
  public final BaseViewModel getViewModel() {
    // Resolves the view model through k0_2 and keeps it in viewModel, which onCreate later reads
    // for pwdVisible.
    viewModel = (PasswordEntryViewModel) new k0_2((ViewModelStoreOwner) this).h(PasswordEntryViewModel.class);
    return viewModel;
  }

  @Override
  public final void initData() {
    // The layout is inflated here rather than in onCreate; onCreate reads binding right after
    // super.onCreate returns, so binding must be set by then.
    binding = ActivityPasswordEntryBinding.inflate(getLayoutInflater());
    View view = binding.getRoot();
    setContentView(view);
  }

  @Override
  public final void onDataChanged(Object data) {
    if(data instanceof LoggedInUserToken) {
      m1_2.O(this);
      bus.post(new LoginSuccessEvent());
      // Clears b and c on the shared v_2 instance once login succeeds; ResetPwdAccountActivity
      // prefills its field from b.
      v_2 accountCache = v_2.a();
      accountCache.b = null;
      accountCache.c = null;
      // 进主页
      // go to main
      MainActivity.Companion.start(this);
      // Builds the af_login event values: the user id from the token, the device id, and a fixed
      // source of email.
      HashMap<String,Object> map=new HashMap<>();
      map.put("userid", ((LoggedInUserToken) data).getUserId());
      map.put("uniqueid", DeviceIdProvider.getDeviceId());
      map.put("source", "email");
      Context context = getApplicationContext();
      AppsFlyerLib.getInstance().logEvent(context, "af_login", map);
    }
  }

  @Override
  public final void onUiStateChanged(PageUiState pageUiState) {
    if(pageUiState == null) {
      return;
    }
    // Missing keys fall back to defaults: without pwdValid the next button stays disabled, and an
    // empty errorMsg hides the tip.
    boolean isPwdVaid = pageUiState.getState("pwdValid", false);
    binding.next.setEnabled(isPwdVaid);
    String errorMsg = pageUiState.getState("errorMsg", "");
    binding.tvPwdTip.setText(errorMsg);
    binding.tvPwdTip.setVisibility(TextUtils.isEmpty(errorMsg) ? View.GONE: View.VISIBLE);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setSupportActionBar(binding.myToolbar);
    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);

    // Each view gets its own PasswordEntryClickListener with a distinct index, 0 to 3 across
    // toolbar, next, show-password and forgot-password.
    binding.myToolbar.setNavigationOnClickListener(new PasswordEntryClickListener(this, 0));
    binding.next.setOnClickListener(new PasswordEntryClickListener(this, 1));
    binding.etPwd.addTextChangedListener(new s2_2(this, 9));
    binding.showPwd.setOnClickListener(new PasswordEntryClickListener(this, 2));

    // With this activity as lifecycle owner, LiveData delivers pwdVisible changes to the listener
    // only while the activity is at least started.
    viewModel.pwdVisible.observe(this, new BalanceChangeListener(this, 11));

    binding.tvForgetPwd.setOnClickListener(new PasswordEntryClickListener(this, 3));

    final String TAG = AppGlobals.appTag;
  }

  /**
   * Closes this screen on the main thread when LoginSuccessEvent is posted, including the one
   * posted from onDataChanged.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRegisterSuccess(LoginSuccessEvent event) {
    finish();
  }
}
