/*
 * Completes a login step after a user lookup returns JSON. On success, the id field is added to
 * the saved extras under com.facebook.platform.extra.USER_ID, and the login is completed through
 * the view model with the stored request. On a lookup error, or when the JSON lacks a string id,
 * an ERROR LoginOutcome is delivered to the view model's holder instead.
 */
package app.dispatch2;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.FacebookException;
import com.facebook.login.LoginClient;

import app.imageutil.JsonResultCallback;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfoCallback implements JsonResultCallback {
    public final Bundle extras;
    public final NotificationViewModel loginClient;
    public final SessionConfigurer request;

    public UserInfoCallback(Bundle bundle, NotificationViewModel notificationViewModel, SessionConfigurer sessionConfigurer) {
        this.extras = bundle;
        this.loginClient = notificationViewModel;
        this.request = sessionConfigurer;
    }

    @Override
    public final void onError(FacebookException facebookException) {
        String message;
        NotificationViewModel notificationViewModel = this.loginClient;
        CharacterAdapterHolder holder = notificationViewModel.getHolder();
        SessionConfigurer sessionConfigurer = notificationViewModel.getHolder().configurer;
        // A null exception is still reported as an error, with just the text "Caught exception".
        if (facebookException == null) {
            message = null;
        } else {
            message = facebookException.getMessage();
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add("Caught exception");
        if (message != null) {
            arrayList.add(message);
        }
        // Example: the message "timeout" produces "Caught exception: timeout".
        holder.deliverResult(new LoginOutcome(sessionConfigurer, LoginClient.Result.Code.ERROR, null, TextUtils.join(": ", arrayList), null));
    }

    @Override
    public final void onSuccess(JSONObject json) {
        Bundle bundle = this.extras;
        NotificationViewModel notificationViewModel = this.loginClient;
        try {
            String userId = null;
            // A null JSON object is not treated as an error: the extra is stored as null and the
            // login still completes.
            if (json != null) {
                userId = json.getString("id");
            }
            // The bundle given at construction is changed in place, so its owner sees the id as
            // well.
            bundle.putString("com.facebook.platform.extra.USER_ID", userId);
            notificationViewModel.completeLogin(bundle, this.request);
        } catch (JSONException e) {
            // Builds the same error outcome as onError, using the JSON parser's message.
            CharacterAdapterHolder holder = notificationViewModel.getHolder();
            SessionConfigurer sessionConfigurer = notificationViewModel.getHolder().configurer;
            String message = e.getMessage();
            ArrayList arrayList = new ArrayList();
            arrayList.add("Caught exception");
            if (message != null) {
                arrayList.add(message);
            }
            holder.deliverResult(new LoginOutcome(sessionConfigurer, LoginClient.Result.Code.ERROR, null, TextUtils.join(": ", arrayList), null));
        }
    }
}
