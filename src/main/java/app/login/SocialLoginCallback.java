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
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.internal.consent_sdk.p0_2;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.login.loginchoose.FacebookLoginException;
import com.talralor.haiv2.login.loginchoose.GoogleLoginException;
import com.talralor.haiv2.login.loginchoose.LoginChooseActivity;

import io.reactivex.rxjava3.internal.operators.observable.s_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import login.LoginApi;

import facebooklogin.AccessCredentials;
import facebooklogin.ResultCallback;

import googlesignin.SignInApiClient;

import loginresult.LoginOutcome;

import network.ApiFactory;

import reactive.StreamSource;

import signinintent.SignInIntentFactory;

import textutil.AnalyticsTracker;

/**
 * Serves two uses, chosen by what the constructor gets. For Google, activity is a p0_2 and tag is
 * the failing Exception. For Facebook, activity is a LoginChooseActivity and tag is a String log
 * tag. A wrong pairing throws ClassCastException.
 */
public final class SocialLoginCallback implements ResultCallback {
    public final Object activity;
    public final Serializable tag;

    public SocialLoginCallback(Object obj, Serializable serializable) {
        this.activity = obj;
        this.tag = serializable;
    }

    /**
     * Each call reports exactly one Google failure. True reports the exception held in tag, with a
     * sign-in attempt first for status 16. False reports a network problem.
     */
    public final void handleSignInResult(boolean googleAvailable) {
        Object obj = this.activity;
        if (googleAvailable) {
            // tag must be an Exception here. A null tag falls to the last branch and throws on
            // getLocalizedMessage.
            Exception exc = (Exception) this.tag;
            boolean isApiException = exc instanceof ApiException;
            String message;
            if (isApiException) {
                message = ((ApiException) exc).getStatus().d;
            } else if (exc instanceof UnsupportedApiCallException) {
                message = "Please update your Google Mobile Services version.";
            } else {
                message = "step 1 error:" + exc.getLocalizedMessage();
            }
            // Only an ApiException whose status c is 16 launches the interactive sign-in. The
            // failure below is still reported afterwards.
            if (isApiException && ((ApiException) exc).getStatus().c == 16) {
                // Launch the Google sign-in intent before the failure is reported below
                LoginChooseActivity loginChooseActivity = (LoginChooseActivity) ((p0_2) obj).c;
                GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.m;
                HashSet hashSet = new HashSet();
                HashMap map = new HashMap();
                m1_2.v(googleSignInOptions);
                // The scope set is copied into a new HashSet, so adding and removing entries
                // leaves the shared default options untouched.
                HashSet hashSet2 = new HashSet(googleSignInOptions.c);
                boolean serverAuthCodeRequested = googleSignInOptions.g;
                boolean forceCodeForRefreshToken = googleSignInOptions.h;
                boolean idTokenRequested = googleSignInOptions.f;
                String serverClientId = googleSignInOptions.i;
                Account account = googleSignInOptions.d;
                String hostedDomain = googleSignInOptions.j;
                HashMap map2 = GoogleSignInOptions.t(googleSignInOptions.k);
                String logSessionId = googleSignInOptions.l;
                hashSet2.add(GoogleSignInOptions.n);
                // When both q and p are present, p is dropped so only q remains.
                if (hashSet2.contains(GoogleSignInOptions.q) && hashSet2.contains(GoogleSignInOptions.p)) {
                    hashSet2.remove(GoogleSignInOptions.p);
                }
                if (idTokenRequested && (account == null || !hashSet2.isEmpty())) {
                    hashSet2.add(GoogleSignInOptions.o);
                }
                GoogleSignInOptions googleSignInOptions2 = new GoogleSignInOptions(3, new ArrayList(hashSet2), account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, map2, logSessionId);
                SignInApiClient signInClient = new SignInApiClient(loginChooseActivity, googleSignInOptions2);
                // The mode is shifted down by one. For example, mode 3 gives index 2 and the
                // APPAUTH fallback intent, mode 4 gives 3 and the plain intent, and any other mode
                // gets the NO_IMPL intent.
                int signInMode = signInClient.signInMode();
                int modeIndex = signInMode - 1;
                if (signInMode == 0) {
                    // A mode of 0 stops here, because throw null raises a NullPointerException.
                    throw null;
                }
                com.google.android.gms.common.api.b_2 apiOptions = signInClient.apiOptions;
                Context context = signInClient.context;
                Intent signInIntent;
                if (modeIndex == 2) {
                    GoogleSignInOptions fallbackOptions = (GoogleSignInOptions) apiOptions;
                    SignInIntentFactory.logger.log("getFallbackSignInIntent()", new Object[0]);
                    signInIntent = SignInIntentFactory.createIntent(context, fallbackOptions);
                    signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                } else if (modeIndex != 3) {
                    GoogleSignInOptions noImplementationOptions = (GoogleSignInOptions) apiOptions;
                    SignInIntentFactory.logger.log("getNoImplementationSignInIntent()", new Object[0]);
                    signInIntent = SignInIntentFactory.createIntent(context, noImplementationOptions);
                    signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                } else {
                    signInIntent = SignInIntentFactory.createIntent(context, (GoogleSignInOptions) apiOptions);
                }
                // Request code 3 is the code the activity receives back with the sign-in result.
                try {
                    loginChooseActivity.startActivityForResult(signInIntent, 3);
                } catch (ActivityNotFoundException unused) {
                    try {
                        loginChooseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.google.android.gms")));
                        Toast.makeText(loginChooseActivity, "Please log in to your Google account via Google Play.", 1).show();
                    } catch (ActivityNotFoundException unused2) {
                        loginChooseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")));
                    }
                }
            }
            // Reached whether or not the sign-in intent was launched. message is the text shown to
            // the user, and the wrapped exception keeps the original cause.
            LoginChooseActivity loginChooseActivity = (LoginChooseActivity) ((p0_2) obj).c;
            GoogleLoginException googleLoginException = new GoogleLoginException("step 1 beginSignIn error:" + exc.getLocalizedMessage(), exc);
            int i = LoginChooseActivity.DEFAULT_CODE;
            loginChooseActivity.reportGoogleFailure(message, googleLoginException);
            return;
        }
        // Reached when the access check failed or returned false.
        LoginChooseActivity loginChooseActivity = (LoginChooseActivity) ((p0_2) obj).c;
        GoogleLoginException googleLoginException2 = new GoogleLoginException("step 1 network error");
        int i3 = LoginChooseActivity.DEFAULT_CODE;
        loginChooseActivity.reportGoogleFailure("Unable to access Google services. Please check your network", googleLoginException2);
    }

    @Override // facebooklogin.ResultCallback
    public final void onCancel() {
        // tag must be a String on the Facebook path.
        Log.e((String) this.tag, "onCancel");
        LoginChooseActivity.reportFacebookFailure((LoginChooseActivity) this.activity, new FacebookLoginException("step 1 beginSignIn error: userCancel"), "Cancel");
    }

    @Override // facebooklogin.ResultCallback
    public final void onError(FacebookException facebookException) {
        Log.e((String) this.tag, "onError");
        LoginChooseActivity.reportFacebookFailure((LoginChooseActivity) this.activity, facebookException, "Error");
    }

    @Override // facebooklogin.ResultCallback
    public final void onSuccess(Object obj) {
        LoginOutcome loginOutcome = (LoginOutcome) obj;
        AccessCredentials credentials = loginOutcome.credentials;
        // The access token never reaches the log; a placeholder is appended in its place.
        StringBuilder logBuilder = AnalyticsTracker.startBuilder("onSuccessLoginuserId:", credentials.userId, "|accessToken:");
        String str = credentials.token;
        logBuilder.append("<redacted>");
        Log.e("facebook", logBuilder.toString());
        LoginChooseActivity loginChooseActivity = (LoginChooseActivity) this.activity;
        int i = LoginChooseActivity.DEFAULT_CODE;
        com.google.firebase.messaging.r_2 userSession = com.google.firebase.messaging.r_2.p();
        HashMap<String, String> map = new HashMap<>();
        // The Facebook access token is sent to the server under the key "jwt".
        map.put("jwt", str);
        map.put("channel", "android");
        map.put("anonymousUserId", com.google.firebase.messaging.r_2.p().q());
        s_2 loginRequest = ApiFactory.wrap(((LoginApi) userSession.b).loginFacebook(map));
        StreamSource destroySignal = loginChooseActivity.lifecycleProvider.untilEvent(Lifecycle.Event.ON_DESTROY).source;
        // Fails at once with "other is null" if the lifecycle gives no ON_DESTROY source.
        Objects.requireNonNull(destroySignal, "other is null");
        // Type 1 selects the Facebook branches of ThirdPartyLoginHandler.
        new io.reactivex.rxjava3.internal.operators.observable.h_2(loginRequest, destroySignal, 1).b(new ThirdPartyLoginHandler(loginChooseActivity, 1));
    }
}
