/*
 * Reuses the account input screen as the first step of password reset. The CheckEmailBean result
 * decides the path. When isValidate is true the address is reported as unregistered. Otherwise the
 * typed email is written to ResetPwdSession and the verify code screen opens. The screen closes
 * once ResetPwdSuccessEvent is posted at the end of the flow.
 */
package com.talralor.haiv2.login.resetpwd;

import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelStoreOwner;

import app.login.input.AccountInputPresenter;

import com.google.android.gms.internal.consent_sdk.v_2;
import com.google.common.reflect.k0_2;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.login.accountinput.AccountInputActivity;
import com.talralor.haiv2.login.data.model.CheckEmailBean;

import session.ResetPwdSession;

import org.greenrobot.eventbus.ThreadMode;

import loginevents.ResetPwdSuccessEvent;

import resetpwd.ResetPwdHelper;

public class ResetPwdAccountActivity extends AccountInputActivity {

  @Override
  public final BaseViewModel getViewModel() {
    // Builds a ResetPwdHelper through k0_2 and stores it in the inherited viewModel field as an
    // AccountInputPresenter, so the inherited input code drives it.
    AccountInputPresenter presenter = (AccountInputPresenter) new k0_2((ViewModelStoreOwner) this).h(ResetPwdHelper.class);
    viewModel = presenter;
    return presenter;
  }

  @Override
  public final void onDataChanged(Object o) {
    // Results of any other type are ignored.
    if(!(o instanceof CheckEmailBean)) {
      return;
    }
    // 不存在
    if(((CheckEmailBean) o).isValidate) {
      // not exist
      binding.tvTip.setText("This email address has not been registered");
      binding.tvTip.setTextColor(Color.parseColor("#F03738"));
    } else {
      // exist
      saveEmailToSession();
      startActivity(new Intent(this, ResetPwdVerifyCodeActivity.class));
    }
  }

  @Override
  public final void saveEmailToSession() {
    // ResetPwdVerifyCodeActivity reads this email back through getEmail, so it must be stored
    // before that screen starts.
    ResetPwdSession.getInstance().email = binding.username.getText().toString();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding.tvTitle.setText("Forgot Password");
    binding.tvTip.setText("");
    // Prefills the field from b of the shared v_2 instance, which the login screens clear after a
    // successful login.
    binding.username.setText(v_2.a().b);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onResetPwdSuccess(ResetPwdSuccessEvent event) {
    finish();
  }
}
