/*
 * Lets a newly registering user choose a password, entered twice, and handles the result.
 * onUiStateChanged turns the view model's firstPwdValid and confirmPwdSame flags into tips and
 * enables next only when both hold. A LoggedInUserToken result opens the profile screen, posts
 * LoginSuccessEvent, clears fields b and c of the shared v_2 instance and logs af_login to
 * AppsFlyer. getViewModel, onDataChanged and onCreate stay overridable, and
 * ResetPwdConfirmPwdActivity reuses them for the reset flow.
 */
package com.talralor.haiv2.login.setpwd;

import org.greenrobot.eventbus.Subscribe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.s2_2;
import androidx.lifecycle.ViewModelStoreOwner;

import app.log.DeviceIdProvider;
import app.login.setpwd.PwdVisibilityObserver;
import app.login.setpwd.RegisterSetPwdClickListener;
import app.login.setpwd.SetPwdViewModel;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.internal.consent_sdk.v_2;
import com.google.common.reflect.k0_2;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.base.util.PageUiState;
import com.talralor.haiv2.databinding.ActivityRegisterSetPwdBinding;
import com.talralor.haiv2.login.addprofile.AddProfileActivity;
import com.talralor.haiv2.login.data.model.LoggedInUserToken;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import events.LoginSuccessEvent;

public class RegisterSetPwdActivity extends HaiBaseActivity {

  public SetPwdViewModel viewModel;

  public ActivityRegisterSetPwdBinding binding;

  @Override
  public BaseViewModel getViewModel() {
    // Subclasses override this to supply another model; whatever ends up in viewModel is what
    // onCreate observes.
    viewModel = (SetPwdViewModel) new k0_2((ViewModelStoreOwner) this).h(SetPwdViewModel.class);
    return viewModel;
  }

  @Override
  public final void initData() {
    binding = ActivityRegisterSetPwdBinding.inflate(getLayoutInflater());
    View view = binding.getRoot();
    setContentView(view);
  }

  @Override
  public void onDataChanged(Object data) {
    if(data instanceof LoggedInUserToken) {
      // 跳到填充昵称界面
      // jump to add nick name page
      startActivity(new Intent(this, AddProfileActivity.class));
      bus.post(new LoginSuccessEvent());
      v_2 accountCache = v_2.a();
      accountCache.b = null;
      accountCache.c = null;
      // Same af_login values as the login path: user id from the token, device id and a fixed
      // email source.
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
    // Absent flags default to false, so a state without them shows both tips and keeps next
    // disabled. For example, firstPwdValid true with confirmPwdSame false clears the first tip,
    // shows the mismatch tip and leaves next disabled.
    boolean firstIsValid = pageUiState.getState("firstPwdValid", false);
    if(!firstIsValid) {
      binding.tvPwdTip.setText("Use at least 6 characters");
    } else {
      binding.tvPwdTip.setText("");
    }
    boolean confirmSame = pageUiState.getState("confirmPwdSame", false);
    if(!confirmSame) {
      binding.tvConfirmPwdTip.setText("The passwords you entered are not the same");
    } else {
      binding.tvConfirmPwdTip.setText("");
    }
    binding.next.setEnabled(firstIsValid && confirmSame);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setSupportActionBar(binding.myToolbar);
    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);

    binding.myToolbar.setNavigationOnClickListener(new RegisterSetPwdClickListener(this, 0));
    binding.next.setOnClickListener(new RegisterSetPwdClickListener(this, 1));
    // One watcher serves both fields, so an edit in either runs the same handling.
    TextWatcher textWatcher = new s2_2(this, 10);
    binding.etPwd.addTextChangedListener(textWatcher);
    binding.etConfirmPwd.addTextChangedListener(textWatcher);

    binding.showPwd.setOnClickListener(new RegisterSetPwdClickListener(this, 2));
    binding.showConfirmPwd.setOnClickListener(new RegisterSetPwdClickListener(this, 3));

    // pwdVisible and confirmPwdVisible are observed separately, each with its own
    // PwdVisibilityObserver index, and receive updates only while this activity is at least
    // started.
    viewModel.pwdVisible.observe(this, new PwdVisibilityObserver(this, 0));
    viewModel.confirmPwdVisible.observe(this, new PwdVisibilityObserver(this, 1));

  }

  /**
   * Closes on the main thread after LoginSuccessEvent, including the one this screen posts from
   * onDataChanged.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(LoginSuccessEvent event) {
    finish();
  }
}
