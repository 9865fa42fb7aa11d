package app.analytics;

import android.content.IntentSender;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.tasks.OnSuccessListener;
import com.talralor.haiv2.login.loginchoose.GoogleLoginException;
import com.talralor.haiv2.login.loginchoose.LoginChooseActivity;

import app.log.AppLog;

/**
 * Success listener of a Play services task; tag picks what the result is for. 17: the one-tap
 * request of LoginChooseActivity was accepted, so its account picker is shown, and its answer
 * comes back to the activity with request code 2.
 */
public final class TaskSuccessListener implements OnSuccessListener {
    public final Object host;
    public final int tag;

    public TaskSuccessListener(Object host, int tag) {
        this.host = host;
        this.tag = tag;
    }

    @Override
    public final void onSuccess(Object result) {
        LoginChooseActivity activity = (LoginChooseActivity) this.host;
        BeginSignInResult signInResult = (BeginSignInResult) result;
        try {
            activity.startIntentSenderForResult(signInResult.getPendingIntent().getIntentSender(), 2, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            AppLog.println(3, activity.tag, "Couldn't start One Tap UI: " + e.getLocalizedMessage());
            activity.reportGoogleFailure("step 2 error:" + e.getMessage(),
                    new GoogleLoginException("step 2 startIntentSenderForResult error:" + e.getLocalizedMessage(), e));
        }
    }
}
