package verifyemail;

import android.os.CountDownTimer;

import com.google.firebase.messaging.r_2;
import com.talralor.haiv2.agent.create.ResultCallback;
import com.talralor.haiv2.base.BaseViewModel;

import java.util.HashMap;

import app.log.CountdownAction;
import login.LoginApi;
import network.ApiFactory;

/**
 * View model of the e-mail code screens (register and forgot password). Sending a code starts the
 * resend countdown, which CountdownAction keeps under countDownKey in the page state.
 */
public final class VerifyEmailViewModel extends BaseViewModel {
    /** A new code can be asked for once a minute. */
    public static final long RESEND_MILLIS = 60_000L;

    public CountDownTimer countDownTimer;

    public final void sendCode(String email) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountdownAction(this, RESEND_MILLIS, 1000L, 2).start();
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        ApiFactory.wrap(((LoginApi) r_2.p().b).verifyEmailCode(params))
                .subscribe(new ResultCallback(this, 20));
    }
}
