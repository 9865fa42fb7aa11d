/*
 * Reuses the set-password screen as the last reset step. A Boolean true result opens the success
 * screen and posts ResetPwdSuccessEvent, so every subscribed reset screen, this one included,
 * finishes. It also clears email and verifyCodeToken from ResetPwdSession.
 */
package com.talralor.haiv2.login.resetpwd;

import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelStoreOwner;

import app.login.setpwd.SetPwdViewModel;

import com.google.common.reflect.k0_2;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.login.setpwd.RegisterSetPwdActivity;

import appbar.DispatchClickListener;

import session.ResetPwdSession;

import org.greenrobot.eventbus.ThreadMode;

import resetpwd.ResetPwdView;

import loginevents.ResetPwdSuccessEvent;

public class ResetPwdConfirmPwdActivity extends RegisterSetPwdActivity {
  public static final int DEFAULT_VALUE = 0;

  @Override
  public final BaseViewModel getViewModel() {
    // Uses ResetPwdView as the model but stores it in the inherited viewModel field, so the
    // observers that super.onCreate attaches bind to it.
    viewModel = (SetPwdViewModel) new k0_2((ViewModelStoreOwner) this).h(ResetPwdView.class);
    return viewModel;
  }

  @Override
  public final void onDataChanged(Object data) {
    // The parent still handles a LoggedInUserToken first; only Boolean results continue here.
    super.onDataChanged(data);
    if(!(data instanceof Boolean)) {
      return;
    }
    boolean result = (boolean) data;
    // Jump to the setting success interface
    if(result) {
      startActivity(new Intent(this, ResetPwdSuccessActivity.class));
      bus.post(new ResetPwdSuccessEvent());
      // The session is cleared only on success; on false it keeps its email and token.
      ResetPwdSession session = ResetPwdSession.getInstance();
      session.email = null;
      session.verifyCodeToken = null;
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding.tvTitle.setText("Reset Your Password");
    // Replaces the next listener set in super.onCreate, since a view keeps only its last click
    // listener.
    binding.next.setOnClickListener(new DispatchClickListener(this, 15));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onResetPwdSuccess(ResetPwdSuccessEvent event) {
    finish();
  }

}
