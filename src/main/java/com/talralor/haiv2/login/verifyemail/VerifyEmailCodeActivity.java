/*
 * Drives the email verification-code step. On creation it requests a code for the stored email,
 * wires the toolbar, resend, next and code-input listeners, and mirrors the view model's countdown
 * in the UI. A String delivered through onDataChanged is stored and opens RegisterSetPwdActivity,
 * and a LoginSuccessEvent on the main thread closes the screen. The email is read from field b,
 * and the String result written to field c, of the object returned by v_2.a(), so both values live
 * on that object rather than in this activity.
 */
package com.talralor.haiv2.login.verifyemail;

import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.widget.s2_2;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.consent_sdk.v_2;
import com.google.common.reflect.k0_2;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.base.util.PageUiState;
import com.talralor.haiv2.databinding.ActivityVerifyEmailCodeBinding;
import com.talralor.haiv2.login.setpwd.RegisterSetPwdActivity;

import text.EventBuilderHelper;

import org.greenrobot.eventbus.ThreadMode;

import events.LoginSuccessEvent;

import verifyemail.ActionClickListener;
import verifyemail.VerifyEmailViewModel;

public class VerifyEmailCodeActivity extends HaiBaseActivity {
    public ActivityVerifyEmailCodeBinding binding;
    public VerifyEmailViewModel viewModel;

    @Override
    public final BaseViewModel getViewModel() {
        // Keeps the returned view model in a field, since onCreate calls sendCode on it.
        VerifyEmailViewModel verifyEmailViewModel = (VerifyEmailViewModel) new k0_2((ViewModelStoreOwner) this).h(VerifyEmailViewModel.class);
        this.viewModel = verifyEmailViewModel;
        return verifyEmailViewModel;
    }

    @Override
    public final void initData() {
        ActivityVerifyEmailCodeBinding inflate = ActivityVerifyEmailCodeBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
    }

    @Override
    public void onDataChanged(Object obj) {
        // Any non-String payload is ignored; a String is stored in field c before the password
        // screen starts.
        if (obj instanceof String) {
            v_2.a().c = (String) obj;
            startActivity(new Intent(this, RegisterSetPwdActivity.class));
        }
    }

    @Override
    public final void onUiStateChanged(PageUiState state) {
        if (state == null) {
            return;
        }
        // A missing countdown key reads as 0, so the resend button shows and the countdown text
        // hides (0 is View.VISIBLE, 8 is View.GONE).
        long countdown = state.getState("countDownKey", 0L).longValue();
        if (countdown <= 0) {
            this.binding.resend.setVisibility(0);
            this.binding.tvCountdown.setVisibility(8);
            return;
        }
        this.binding.resend.setVisibility(8);
        this.binding.tvCountdown.setVisibility(0);
        String countText = countdown + "";
        String highlightText = "Didn't receive email?\nYou can resend an email in ";
        String fullText = EventBuilderHelper.concat(highlightText, countText, " s");
        int highlightColor = Color.parseColor("#3E66FB");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(highlightColor);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fullText);
        // The span offsets assume fullText begins with highlightText followed by countText: for
        // countdown 42, start is 49 and end is 51, so only "42" is colored; flag 33 is
        // SPAN_EXCLUSIVE_EXCLUSIVE.
        int start = highlightText.length();
        int end = start + countText.length();
        spannableStringBuilder.setSpan(colorSpan, start, end, 33);
        this.binding.tvCountdown.setText(spannableStringBuilder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(this.binding.myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.binding.myToolbar.setNavigationOnClickListener(new ActionClickListener(this, 0));
        this.binding.tvSubtitle.setText("A verification code has been sent to " + getEmail() + " Please check your inbox and enter the code");
        this.binding.resend.setOnClickListener(new ActionClickListener(this, 1));
        this.binding.next.setOnClickListener(new ActionClickListener(this, 2));
        this.binding.verifyCode.addTextChangedListener(new s2_2(this, 11));
        // The code request is sent on every onCreate, including recreation, and only after the
        // listeners are wired.
        this.viewModel.sendCode(getEmail());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessEvent loginSuccessEvent) {
        finish();
    }

    public String getEmail() {
        return v_2.a().b;
    }
}
