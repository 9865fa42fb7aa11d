/*
 * Reuses the email code screen for password reset, reading the address from ResetPwdSession
 * instead of the parent's source. A String result is taken as the verify code token, stored in the
 * session, and leads to ResetPwdConfirmPwdActivity. ResetPwdSuccessEvent closes this screen.
 */
package com.talralor.haiv2.login.resetpwd;

import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.talralor.haiv2.login.verifyemail.VerifyEmailCodeActivity;

import session.ResetPwdSession;

import text.EventBuilderHelper;

import org.greenrobot.eventbus.ThreadMode;

import loginevents.ResetPwdSuccessEvent;

public class ResetPwdVerifyCodeActivity extends VerifyEmailCodeActivity {

  @Override
  public final void onDataChanged(Object data) {
    // Success to receive VerifyCodeToken
    if(data instanceof String) {
      ResetPwdSession.getInstance().verifyCodeToken = (String) data;
      startActivity(new Intent(this, ResetPwdConfirmPwdActivity.class));
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding.tvTitle.setText("Forgot Password");
    String email = getEmail();
    String str = EventBuilderHelper.concat("A verification code has been sent to ",email," Please check your inbox and enter the code to reset your password.");
    SpannableString spanStr = new SpannableString(str);
    // indexOf finds the first match, so the bold span lands on the email only if that text does
    // not occur earlier in the message. A 6-character email found at index 37 gives a span from 37
    // to 43. getEmail must return non-null here, because email.length() is called.
    int start = str.indexOf(email);
    int end = start + email.length();
    // bold the email address
    spanStr.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    binding.tvSubtitle.setText(spanStr);
    binding.next.setText("Confirm");
  }

  @Override
  public final String getEmail() {
    // Overrides the parent's source of the address so the inherited code uses the reset session's
    // email.
    return ResetPwdSession.getInstance().email;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onResetPwdSuccess(ResetPwdSuccessEvent event) {
    finish();
  }

}
