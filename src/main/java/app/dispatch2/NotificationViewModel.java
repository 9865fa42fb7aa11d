package app.dispatch2;

import android.os.Bundle;

import com.facebook.login.LoginClient;

/**
 * The Facebook get-token login step: once the login extras are complete, it ends the client's
 * request with the access token they carry.
 */
public final class NotificationViewModel {
    private final CharacterAdapterHolder holder;

    public NotificationViewModel(CharacterAdapterHolder holder) {
        this.holder = holder;
    }

    public CharacterAdapterHolder getHolder() {
        return holder;
    }

    /** Success when the extras carry an access token, else an ERROR outcome. */
    public void completeLogin(Bundle extras, SessionConfigurer request) {
        String token = extras.getString("com.facebook.platform.extra.ACCESS_TOKEN");
        if (token == null || token.isEmpty()) {
            holder.deliverResult(new LoginOutcome(request, LoginClient.Result.Code.ERROR, null, "No access token", null));
            return;
        }
        LoginOutcome outcome = new LoginOutcome(request, LoginClient.Result.Code.SUCCESS, token, null, null);
        outcome.extras = extras;
        holder.deliverResult(outcome);
    }
}
