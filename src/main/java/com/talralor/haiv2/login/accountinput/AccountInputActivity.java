/*
 * Email entry step of login. Typing and the keyboard action go through EmailInputWatcher and
 * EmailSubmitListener, the continue button through c_2, and emailState is observed with
 * BalanceChangeListener. UI state updates enable the continue button only while EMAIL_VALID_STATE
 * is true; a CheckEmailBean result saves the typed email, then opens the email code screen when
 * isValidate is true or the password screen otherwise. A LoginSuccessEvent closes this screen.
 */
package com.talralor.haiv2.login.accountinput;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.consent_sdk.v_2;
import com.google.common.reflect.k0_2;
import com.talralor.haiv2.agent.create.BalanceChangeListener;
import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.base.util.PageUiState;
import com.talralor.haiv2.databinding.ActivityAccountInputBinding;
import com.talralor.haiv2.login.data.model.CheckEmailBean;
import com.talralor.haiv2.login.pwdentry.PasswordEntryActivity;
import com.talralor.haiv2.login.verifyemail.VerifyEmailCodeActivity;

import app.bootstrap.AppGlobals;
import app.login.input.AccountInputPresenter;
import app.login.input.EmailInputWatcher;
import app.login.input.EmailSubmitListener;
import appbar.DispatchClickListener;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import events.LoginSuccessEvent;

public class AccountInputActivity extends HaiBaseActivity {

    public ActivityAccountInputBinding binding;
    public AccountInputPresenter viewModel;

    /**
     * Stores the AccountInputPresenter in viewModel as a side effect; onCreate dereferences
     * viewModel.emailState, so this must have run before that line.
     */
    @Override
    public BaseViewModel getViewModel() {
        viewModel = (AccountInputPresenter) new k0_2((ViewModelStoreOwner) this).h(AccountInputPresenter.class);
        return viewModel;
    }

    @Override
    public final void initData() {
        binding = ActivityAccountInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onDataChanged(Object result) {
        // Results that are not a CheckEmailBean are ignored, so this handler reacts only to the
        // email check.
        if (!(result instanceof CheckEmailBean)) return;
        if (((CheckEmailBean) result).isValidate) {
            // Both branches save the email before navigating and neither finishes this activity,
            // so Back returns here.
            saveEmailToSession();
            Intent intent = new Intent(this, VerifyEmailCodeActivity.class);
            startActivity(intent);
        } else {
            saveEmailToSession();
            Intent intent = new Intent(this, PasswordEntryActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public final void onUiStateChanged(PageUiState state) {
        if (state == null) return;

        // Defaults to false, so a state without the flag keeps the button disabled.
        boolean validate = state.getState("EMAIL_VALID_STATE", false);
        binding.login.setEnabled(validate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(binding.myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.myToolbar.setNavigationOnClickListener(new DispatchClickListener(this, 14));
        final ActivityAccountInputBinding v = binding;
        final EditText usernameTextView = v.username;
        final View login = v.login;

        usernameTextView.addTextChangedListener(new EmailInputWatcher(this, usernameTextView));
        usernameTextView.setOnEditorActionListener(
                new EmailSubmitListener(this, usernameTextView));
        // for continue button
        login.setOnClickListener(
                new androidx.appcompat.widget.c_2(this, 12, usernameTextView));

        viewModel.emailState.observe(
                this, new BalanceChangeListener(this, 8));

        String appTag = AppGlobals.appTag;
    }

    /**
     * Closes this screen once a login success is posted; MAIN delivers the event on the UI thread,
     * where finish() is called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginSuccessEvent event) {
        finish();
    }

    /**
     * Copies the username field's text, as it is at call time, into field b of the object v_2.a()
     * returns.
     */
    public void saveEmailToSession() {
        v_2.a().b = binding.username.getText().toString();
    }
}
