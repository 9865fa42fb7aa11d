/*
 * Handles clicks for four controls of the set-password screen, with the action code fixed at
 * construction. Code 0 closes the activity, and code 1 sends a registration request through the
 * view model's repository. Code 2 toggles the password-visibility flag and any other code toggles
 * the confirm-field flag, each stored as LiveData in the view model.
 */
package app.login.setpwd;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import network.ApiFactory;

import com.google.android.gms.internal.consent_sdk.v_2;
import com.google.firebase.messaging.r_2;
import com.talralor.haiv2.agent.create.ResultCallback;
import com.talralor.haiv2.login.setpwd.RegisterSetPwdActivity;

import analytics.AnalyticsTracker;
import login.LoginApi;
import codec.PasswordCodec;

import java.util.HashMap;

public final class RegisterSetPwdClickListener implements View.OnClickListener {
    public final int action;
    public final RegisterSetPwdActivity activity;

    public RegisterSetPwdClickListener(RegisterSetPwdActivity registerSetPwdActivity, int action) {
        this.action = action;
        this.activity = registerSetPwdActivity;
    }

    @Override
    public final void onClick(View view) {
        RegisterSetPwdActivity registerSetPwdActivity = this.activity;
        switch (this.action) {
            case 0:
                registerSetPwdActivity.finish();
                return;
            case 1:
                // The event is sent only when the activity is exactly RegisterSetPwdActivity, not
                // a subclass.
                if (registerSetPwdActivity.getClass() == RegisterSetPwdActivity.class) {
                    AnalyticsTracker.trackEvent("Sign_Set_Password_Click", "event_name");
                }
                // Only the first password field is sent; the confirm field is not read here.
                String password = registerSetPwdActivity.binding.etPwd.getText().toString();
                SetPwdViewModel setPwdViewModel = registerSetPwdActivity.viewModel;
                String email = v_2.a().b;
                String verifyCode = v_2.a().c;
                // Loading is switched on before the request goes out; the response goes to
                // ResultCallback with code 19.
                setPwdViewModel.setLoading(true);
                r_2 repository = setPwdViewModel.userRepository;
                repository.getClass();
                HashMap hashMap = new HashMap();
                hashMap.put("email", email);
                // The password goes into the request map only after passing through
                // PasswordCodec.encode.
                hashMap.put("pwd", PasswordCodec.encode(password));
                hashMap.put("verifyCode", verifyCode);
                hashMap.put("anonymousUserId", r_2.p().q());
                // The map is passed to LoginApi.register on the repository's b field, the call is
                // wrapped by ApiFactory.create, and the result is subscribed to.
                ApiFactory.create(((LoginApi) repository.b).register(hashMap)).subscribe(new ResultCallback(setPwdViewModel, 19));
                return;
            case 2:
                MutableLiveData pwdVisible = registerSetPwdActivity.viewModel.pwdVisible;
                Boolean bool = (Boolean) pwdVisible.getValue();
                // An unset flag counts as hidden, so the first click sets it to true and shows the
                // password.
                if (bool == null) {
                    bool = Boolean.FALSE;
                }
                pwdVisible.setValue(Boolean.valueOf(!bool.booleanValue()));
                return;
            default:
                // Any action code other than 0, 1 or 2 lands here and toggles the confirm field's
                // flag the same way.
                MutableLiveData confirmPwdVisible = registerSetPwdActivity.viewModel.confirmPwdVisible;
                Boolean bool2 = (Boolean) confirmPwdVisible.getValue();
                if (bool2 == null) {
                    bool2 = Boolean.FALSE;
                }
                confirmPwdVisible.setValue(Boolean.valueOf(!bool2.booleanValue()));
                return;
        }
    }
}
