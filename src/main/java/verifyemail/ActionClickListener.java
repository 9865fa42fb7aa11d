/*
 * Handles taps on the e-mail code screen. One listener class serves several buttons, and the
 * action number fixed at construction picks what a tap does. A check sets the view model to
 * loading and posts the e-mail and the typed code to the login API. It then hands the response to
 * a CreateCallback bound to the view model.
 */
package verifyemail;

import android.view.View;

import com.google.firebase.messaging.r_2;
import com.talralor.haiv2.agent.create.CreateCallback;
import com.talralor.haiv2.login.verifyemail.VerifyEmailCodeActivity;

import java.util.HashMap;

import login.LoginApi;
import network.ApiFactory;

/**
 * action picks the branch in onClick: 0 closes the screen, 1 sends a new code and any other value
 * checks the typed code.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final VerifyEmailCodeActivity activity;

    public ActionClickListener(VerifyEmailCodeActivity verifyEmailCodeActivity, int action) {
        this.action = action;
        this.activity = verifyEmailCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        VerifyEmailCodeActivity verifyEmailCodeActivity = this.activity;
        switch (this.action) {
            case 0:
                verifyEmailCodeActivity.finish();
                return;
            case 1:
                // sendCode cancels any running countdown before starting a new one, so repeated
                // taps replace the timer instead of stacking timers.
                verifyEmailCodeActivity.viewModel.sendCode(verifyEmailCodeActivity.getEmail());
                return;
            default: {
                // The code is read at tap time; an empty field is sent as an empty string.
                String code = verifyEmailCodeActivity.binding.verifyCode.getText().toString();
                VerifyEmailViewModel viewModel = verifyEmailCodeActivity.viewModel;
                viewModel.setLoading(true);
                HashMap<String, String> params = new HashMap<>();
                params.put("email", verifyEmailCodeActivity.getEmail());
                params.put("verifyCode", code);
                // On success the checked code itself becomes the screen's result (CreateCallback 8).
                ApiFactory.wrap(((LoginApi) r_2.p().b).verifyUserCode(params))
                        .subscribe(new CreateCallback(viewModel, 8, code));
            }
        }
    }
}
