/*
 * Handles the taps on the password step of e-mail login, one listener per button, with the action
 * code fixed at construction choosing what a tap does. The login branch reads the typed password
 * and the e-mail kept in the account cache, marks the view model as loading, and sends both
 * through LoginApi. The response goes to a ResultCallback of kind 17 on the same view model.
 */
package pwdentry;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.consent_sdk.v_2;
import com.talralor.haiv2.agent.create.ResultCallback;
import com.talralor.haiv2.login.pwdentry.PasswordEntryActivity;
import com.talralor.haiv2.login.resetpwd.ResetPwdAccountActivity;

import java.util.HashMap;

import codec.PasswordCodec;
import login.LoginApi;
import network.ApiFactory;

/**
 * action picks the branch in onClick: 0 closes the screen, 1 logs in, 2 toggles the password
 * field and any other value opens the forgot-password screens.
 */
public final class PasswordEntryClickListener implements View.OnClickListener {
    public final int action;
    public final PasswordEntryActivity activity;

    public PasswordEntryClickListener(PasswordEntryActivity passwordEntryActivity, int action) {
        this.action = action;
        this.activity = passwordEntryActivity;
    }

    @Override
    public final void onClick(View view) {
        PasswordEntryActivity passwordEntryActivity = this.activity;
        switch (this.action) {
            case 0:
                passwordEntryActivity.finish();
                return;
            case 1: {
                String password = passwordEntryActivity.binding.etPwd.getText().toString();
                PasswordEntryViewModel viewModel = passwordEntryActivity.viewModel;
                // The e-mail is the one the account screen checked and kept in the account cache.
                String email = v_2.a().b;
                viewModel.setLoading(true);
                HashMap<String, String> params = new HashMap<>();
                params.put("email", email);
                // The password goes out through PasswordCodec.encode rather than as the typed
                // text.
                params.put("pwd", PasswordCodec.encode(password));
                ApiFactory.wrap(((LoginApi) viewModel.accountRepository.b).login(params))
                        .subscribe(new ResultCallback(viewModel, 17));
                return;
            }
            case 2: {
                MutableLiveData pwdVisible = passwordEntryActivity.viewModel.pwdVisible;
                Boolean visible = (Boolean) pwdVisible.getValue();
                // pwdVisible holds no value until the first toggle, so null counts as hidden and
                // the first tap shows the password (null, then false, then true).
                if (visible == null) {
                    visible = Boolean.FALSE;
                }
                pwdVisible.setValue(Boolean.valueOf(!visible.booleanValue()));
                return;
            }
            default:
                // Any action other than 0, 1 or 2 lands here, for example 3. The reset screen
                // opens on top, and this screen stays on the back stack because it is not
                // finished.
                passwordEntryActivity.startActivity(new Intent(passwordEntryActivity, ResetPwdAccountActivity.class));
        }
    }
}
