/*
 * Shows the final confirmation of a password reset with a toolbar back arrow and a next button,
 * both handled by ResetPwdFinishListener with indexes 0 and 1.
 */
package com.talralor.haiv2.login.resetpwd;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.databinding.ActivityResetPwdSuccessBinding;

import resetpwd.ResetPwdFinishListener;

public class ResetPwdSuccessActivity extends HaiBaseActivity {

  public ActivityResetPwdSuccessBinding binding;

  @Override
  public final void initData() {
    binding = ActivityResetPwdSuccessBinding.inflate(getLayoutInflater());
    View view = binding.getRoot();
    setContentView(view);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // binding must already be set by initData when super.onCreate returns, since it is read right
    // here.
    setSupportActionBar(binding.myToolbar);
    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);

    binding.myToolbar.setNavigationOnClickListener(new ResetPwdFinishListener(this, 0));
    binding.next.setOnClickListener(new ResetPwdFinishListener(this, 1));
  }

}
