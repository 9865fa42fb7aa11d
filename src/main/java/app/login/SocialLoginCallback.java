/*
 * Callback for two login flows, and each method reads the two fields in its own way. The Facebook
 * methods cast activity to LoginChooseActivity and tag to a String log tag. handleSignInResult,
 * which GoogleAccessCallback calls, casts tag to an Exception and reaches the LoginChooseActivity
 * through the c field of a p0_2. An object built for one flow therefore throws ClassCastException
 * if it is used for the other. A Facebook success sends the token to the login API, and
 * ThirdPartyLoginHandler with type 1 handles the reply.
 */
package app.login;

import android.accounts.Account;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import com.facebook.FacebookException;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.internal.consent_sdk.p0_2;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.login.loginchoose.FacebookLoginException;
import com.talralor.haiv2.login.loginchoose.GoogleLoginException;
import com.talralor.haiv2.login.loginchoose.LoginChooseActivity;

import io.reactivex.rxjava3.core.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import login.LoginApi;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import network.ApiFactory;

import textutil.AnalyticsTracker;

public final class SocialLoginCallback implements FacebookCallback {
    /**
     * Its type depends on the flow: a LoginChooseActivity for Facebook, and a p0_2 holding the
     * activity in c for Google.
     */
    public final Object activity;
    /**
     * A String log tag in the Facebook methods, and the Exception from the failed Google step in
     * handleSignInResult.
     */
    public final Serializable tag;

    public SocialLoginCallback(Object obj, Serializable serializable) {
        this.activity = obj;
        this.tag = serializable;
    }

    /**
     * Every path ends in reportGoogleFailure. When the flag is true, the user-facing message comes
     * from the stored exception: an ApiException gives its status message, an
     * UnsupportedApiCallException gives a fixed update prompt, and anything else gives "step 1
     * error:" plus its localized message. When the flag is false, a fixed network message is used.
     */
    public final void handleSignInResult(boolean googleAvailable) {
        Object obj = this.activity;
        if (googleAvailable) {
            Exception exc = (Exception) this.tag;
            boolean isApiException = exc instanceof ApiException;
            String message;
            if (isApiException) {
                message = ((ApiException) exc).getStatus().getStatusMessage();
            } else if (exc instanceof UnsupportedApiCallException) {
                message = "Please update your Google Mobile Services version.";
            } else {
                message = "step 1 error:" + exc.getLocalizedMessage();
            }
            // Only an ApiException whose status code is 16 launches the interactive sign-in. The
            // failure below is still reported afterwards.
            if (isApiException && ((ApiException) exc).getStatus().getStatusCode() == 16) {
                // Launch the Google sign-in intent before the failure is reported below
                LoginChooseActivity loginChooseActivity = (LoginChooseActivity) ((p0_2) obj).c;
                GoogleSignInOptions googleSignInOptions2 = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build();
                Intent signInIntent = GoogleSignIn.getClient(loginChooseActivity, googleSignInOptions2).getSignInIntent();
                try {
                    // Request code 3 is the code the sign-in result comes back under in the
                    // activity's onActivityResult.
                    loginChooseActivity.startActivityForResult(signInIntent, 3);
                } catch (ActivityNotFoundException unused) {
                    // If no activity can handle the sign-in intent, the code opens the Google Play
                    // services store page through a market: link. If no store app is installed
                    // either, it opens the same page in a web view.
                    try {
                        loginChooseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.google.android.gms")));
                        // Toast duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText(loginChooseActivity, "Please log in to your Google account via Google Play.", 1).show();
                    } catch (ActivityNotFoundException unused2) {
                        loginChooseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")));
                    }
                }
            }
            LoginChooseActivity loginChooseActivity = (LoginChooseActivity) ((p0_2) obj).c;
            // The user sees the short message built above. The report carries a longer "step 1
            // beginSignIn error:" text with the original exception as its cause.
            GoogleLoginException googleLoginException = new GoogleLoginException("step 1 beginSignIn error:" + exc.getLocalizedMessage(), exc);
            int i = LoginChooseActivity.DEFAULT_CODE;
            loginChooseActivity.reportGoogleFailure(message, googleLoginException);
            return;
        }
        // A false flag means the access check failed or returned false, so no exception is
        // attached here.
        LoginChooseActivity loginChooseActivity = (LoginChooseActivity) ((p0_2) obj).c;
        GoogleLoginException googleLoginException2 = new GoogleLoginException("step 1 network error");
        int i3 = LoginChooseActivity.DEFAULT_CODE;
        loginChooseActivity.reportGoogleFailure("Unable to access Google services. Please check your network", googleLoginException2);
    }

    @Override // com.facebook.FacebookCallback
    public final void onCancel() {
        // The log tag comes from the tag field, so a non-String tag throws here before the failure
        // is reported.
        Log.e((String) this.tag, "onCancel");
        // A user cancel goes through the same failure report as an error and is labelled "Cancel".
        LoginChooseActivity.reportFacebookFailure((LoginChooseActivity) this.activity, new FacebookLoginException("step 1 beginSignIn error: userCancel"), "Cancel");
    }

    @Override // com.facebook.FacebookCallback
    public final void onError(FacebookException facebookException) {
        Log.e((String) this.tag, "onError");
        LoginChooseActivity.reportFacebookFailure((LoginChooseActivity) this.activity, facebookException, "Error");
    }

    @Override // com.facebook.FacebookCallback
    public final void onSuccess(Object obj) {
        // The log line records the Facebook user id but masks the token. The real token is still
        // read into str and sent as "jwt".
        LoginResult loginOutcome = (LoginResult) obj;
        AccessToken credentials = loginOutcome.getAccessToken();
        StringBuilder logBuilder = AnalyticsTracker.startBuilder("onSuccessLoginuserId:", credentials.getUserId(), "|accessToken:");
        String str = credentials.getToken();
        logBuilder.append("<redacted>");
        Log.e("facebook", logBuilder.toString());
        LoginChooseActivity loginChooseActivity = (LoginChooseActivity) this.activity;
        int i = LoginChooseActivity.DEFAULT_CODE;
        com.google.firebase.messaging.r_2 userSession = com.google.firebase.messaging.r_2.p();
        HashMap<String, String> map = new HashMap<>();
        map.put("jwt", str);
        map.put("channel", "android");
        // The request map holds three keys: jwt (the Facebook token), channel fixed to android,
        // and anonymousUserId from r_2.p().q().
        map.put("anonymousUserId", com.google.firebase.messaging.r_2.p().q());
        Observable loginRequest = ApiFactory.wrap(((LoginApi) userSession.b).loginFacebook(map));
        // The request stops when the activity is destroyed. Type 1 selects the Facebook branches
        // of ThirdPartyLoginHandler.
        loginRequest.compose(loginChooseActivity.lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new ThirdPartyLoginHandler(loginChooseActivity, 1));
    }
}
