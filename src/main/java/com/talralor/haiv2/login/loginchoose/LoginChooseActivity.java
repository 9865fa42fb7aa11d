/*
 * Lets the user choose email, Google or Facebook login, and drives Google one-tap sign-in.
 * onCreate builds the legal-links text, the one-tap request and the Facebook callback, and binds
 * the three login buttons to one click listener class keyed by index. startGoogleLogin checks Play
 * Services and begins sign-in. Results come back through onActivityResult: request 2 turns the
 * Google ID token into an observable login call, and request 3 restarts login on an OK result, up
 * to a retry cap. Failures are sent as analytics events, recorded and toasted, and any
 * LoginSuccessEvent closes the screen.
 */
package com.talralor.haiv2.login.loginchoose;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AndroidException;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.internal.consent_sdk.p0_2;
import com.google.common.collect.m1_2;
import com.google.firebase.messaging.r_2;
import com.gyf.immersionbar.ImmersionBar;
import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.databinding.ActivityLoginChooseBinding;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.Identity;

import com.facebook.internal.CallbackManagerImpl;

import app.log.AppLog;
import app.log.ToastHelper;

import com.google.android.gms.auth.api.identity.SignInClient;
import io.reactivex.rxjava3.core.Observable;

import java.util.Objects;

import app.analytics.TaskSuccessListener;

import com.google.android.gms.common.GoogleApiAvailability;

import org.greenrobot.eventbus.ThreadMode;

import com.facebook.login.LoginManager;

import app.login.DismissDialogListener;
import app.login.LegalLinkSpan;
import app.login.LoginChooseClickListener;
import app.login.SocialLoginCallback;
import app.login.ThirdPartyLoginHandler;

import analytics.EventLogger;

import app.bootstrap.AppGlobals;

import events.LoginSuccessEvent;

import org.greenrobot.eventbus.Subscribe;

public class LoginChooseActivity extends HaiBaseActivity {
    public final static int DEFAULT_CODE = 0;
    /**
     * Log tag used for AppLog output and for exception records in both failure reporters.
     */
    public final String tag = "LoginChooseActivity";
    public ActivityLoginChooseBinding binding;
    public BeginSignInRequest loginConfig;
    /**
     * One-tap sign-in client; it starts sign-in and also decodes the credential returned under
     * request code 2.
     */
    public SignInClient presenter;
    /**
     * Created in onCreate. Every activity result is forwarded to it first, so Facebook login
     * results reach the registered callback.
     */
    public CallbackManagerImpl callbackManager;
    /**
     * Counts the Google attempts started by startGoogleLogin; once it reaches 3, request 3 results
     * are ignored, which ends the retry loop.
     */
    public int retryCount = 0;

    /**
     * Static helper for the Facebook path. It hides the loading view, sends a failed third-party
     * login event carrying the exception's localized message, records the exception under the
     * activity's tag, and toasts info. It matches reportGoogleFailure apart from the app
     * parameter.
     */
    public static void reportFacebookFailure(LoginChooseActivity activity, Exception exception, String info) {
        activity.showLoading(false);
        EventLogger builder = new EventLogger();
        builder.addParam("User_Login_ThirdParty", "event_name");
        builder.addParam("Facebook", "app");
        builder.addParam("Fail", "status");
        builder.addParam(exception.getLocalizedMessage(), "failMsg");
        builder.build().send();
        AppLog.recordException(activity.tag, exception);
        ToastHelper.showShort(info);
    }

    @Override
    public final void initData() {
        binding = ActivityLoginChooseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        String tag = this.tag;
        // Forwarded for every request code before the switch, so Facebook results are handled even
        // though only codes 2 and 3 have cases here.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2: {
                try {
                    // getSignInCredentialFromIntent throws ApiException when the credential can't
                    // be read; the catch below sorts it by status code.
                    String idToken = presenter.getSignInCredentialFromIntent(data).getGoogleIdToken();
                    // A null or empty token ends this branch quietly, with no loading view and no
                    // failure report.
                    if (!TextUtils.isEmpty(idToken)) {
                        AppLog.println(3, tag, "Got ID token");
                        showLoading(true);
                        // The loading view is shown before the call; ThirdPartyLoginHandler with
                        // index 0 receives the stream's results.
                        Observable loginObservable = r_2.p().y(idToken);
                        // stop the login stream when the activity is destroyed
                        loginObservable.compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                                .subscribe(new ThirdPartyLoginHandler(this, 0));
                    }
                } catch (ApiException e) {
                    // A cancel is only logged. Network and other errors go through
                    // reportGoogleFailure, which hides the loading view and shows a toast.
                    switch (e.getStatusCode()) {
                        case CommonStatusCodes.CANCELED:
                            // The user canceled the sign-in request deliberately.
                            AppLog.println(3, tag, "One-tap dialog was closed.");
                            break;
                        case CommonStatusCodes.NETWORK_ERROR:
                            AppLog.println(3, tag, "One-tap encountered a network error.");
                            var networkError = new GoogleLoginException("step 3 network error");
                            reportGoogleFailure("network error", networkError);
                            break;
                        default:
                            AppLog.println(3, tag, "Couldn't get credential from result." + e.getLocalizedMessage());
                            // The ApiException is kept as the cause, so its stack and status reach
                            // the recorded exception.
                            var exception = new GoogleLoginException("step 3 getSignInCredentialFromIntent error:" + e.getStatusMessage(), e);
                            reportGoogleFailure("step 3 error:" + e.getMessage(), exception);
                            break;
                    }
                }
                break;
            }
            case 3: {
                // Retry cap: after three started attempts, results with this code are dropped with
                // no report and no restart.
                if (retryCount >= 3) return;
                // Worked case: the first click sets retryCount to 1. An OK result here restarts
                // login and sets it to 2, and the report below is still sent with info success.
                String info = (resultCode == Activity.RESULT_OK) ? "success" : "fail";
                if (resultCode == Activity.RESULT_OK) {
                    // If result code is RESULT_OK, try login again.
                    startGoogleLogin();
                }
                // Sent for both outcomes; info holds success or fail, while the event status
                // parameter is always Fail.
                var error = new GoogleLoginException("step 1 user relogin google result:");
                reportGoogleFailure(info, error);
                break;
            }
        }
    }

    /**
     * 1 set status Bar
     * 2 bind agreement span clickListener
     * 3 init google begin sign in request
     * 4 bind click listener to tap btn
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        // Zero is a fully transparent colour, so the layout shows through behind the status bar.
        immersionBar.getBarParams().statusBarColor = 0;
        // binding is read here, so initData must already have run during super.onCreate.
        immersionBar.statusBarView(binding.statusbar.statusbar);
        immersionBar.init();
        EventLogger builder = new EventLogger();
        builder.addParam("User_Login_PageEnter", "event_name");
        builder.build().send();
        SpannableStringBuilder bySignUpText = new SpannableStringBuilder();
        bySignUpText.append("By continuing, you agree to our ");

        bySignUpText.append("Terms & Conditions");
        // The span starts at the current length minus the phrase just appended, so it covers
        // exactly that phrase. The lead-in is 32 characters and the phrase 18, giving a span from
        // 32 to 50. EXCLUSIVE_EXCLUSIVE keeps text appended later out of the span.
        bySignUpText.setSpan(new LegalLinkSpan(this, 0), bySignUpText.length() - "Terms & Conditions".length(), bySignUpText.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        bySignUpText.append(" and ").append("Privacy Policy");
        // Index 1 here, versus 0 for the terms span. The text is now 50 + 5 + 14 = 69 characters,
        // so this span runs from 55 to 69.
        bySignUpText.setSpan(new LegalLinkSpan(this, 1), bySignUpText.length() - "Privacy Policy".length(), bySignUpText.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.bySignUp.setText(bySignUpText);
        // Without LinkMovementMethod the clickable spans would not receive taps.
        binding.bySignUp.setMovementMethod(LinkMovementMethod.getInstance());
        // Index 0 is the email button; the Google and Facebook buttons below get 1 and 2.
        binding.rlLoginWithEmail.setOnClickListener(new LoginChooseClickListener(this, 0));

        this.presenter = Identity.getSignInClient(this);
        String WEB_CLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";
        m1_2.s(WEB_CLIENT_ID);

        String str = WEB_CLIENT_ID;
        // ID-token sign-in with any of the device's Google accounts; password sign-in is off.
        BeginSignInRequest firebaseOptions = BeginSignInRequest.builder()
                .setPasswordRequestOptions(BeginSignInRequest.PasswordRequestOptions.builder().setSupported(false).build())
                .setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                        .setSupported(true).setServerClientId(str).setFilterByAuthorizedAccounts(false).build())
                .setAutoSelectEnabled(true)
                .build();

        // Kept for startGoogleLogin, which sends it on every attempt.
        this.loginConfig = firebaseOptions;

        binding.rlLoginWithGoogle.setOnClickListener(new LoginChooseClickListener(
                this, 1));

        binding.rlLoginWithFacebook.setOnClickListener(
                new LoginChooseClickListener(this, 2));

        // Creates the manager and registers SocialLoginCallback, tagged facebook, with the shared
        // LoginManager, so results forwarded in onActivityResult reach it.
        if (callbackManager == null) {
            callbackManager = new CallbackManagerImpl();
            LoginManager.getInstance().registerCallback(callbackManager, new SocialLoginCallback(this, "facebook"));
        }

        String localTag = AppGlobals.appTag;
        this.binding.tvSwitchEnv.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread via EventBus and finishes this chooser whenever a LoginSuccessEvent
     * is posted, whichever route produced the login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginSuccessEvent event) {
        finish();
    }

    /**
     * Google counterpart of reportFacebookFailure: it sends the same failure event with app
     * GOOGLE, records the exception under tag, toasts info, and first hides any loading view left
     * by a sign-in attempt.
     */
    public final void reportGoogleFailure(String info, AndroidException exception) {
        showLoading(false);
        EventLogger builder = new EventLogger();
        builder.addParam("User_Login_ThirdParty", "event_name");
        builder.addParam("GOOGLE", "app");
        builder.addParam("Fail", "status");
        builder.addParam(exception.getLocalizedMessage(), "failMsg");
        builder.build().send();
        AppLog.recordException(tag, exception);
        ToastHelper.showShort(info);
    }

    public final void startGoogleLogin() {
        // Counted before the Play Services check, so an attempt that ends at the dialog still uses
        // one of the three allowed tries.
        retryCount++;
        SignInClient presenter = this.presenter;
        int i = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        boolean playServiceAvailable = i == ConnectionResult.SUCCESS;

        // Any status other than SUCCESS shows a plain dialog and returns before the click event is
        // logged or loading is shown.
        if (!playServiceAvailable) {
            AlertDialog.Builder message = new AlertDialog.Builder(this)
                    .setMessage("Google Play Services is not available");
            message.setPositiveButton("OK", new DismissDialogListener());
            message.create().show();
            return;
        }
        EventLogger idpBuilder = new EventLogger();
        idpBuilder.addParam("Register_ThirdParty_Click", "event_name");
        idpBuilder.addParam("GOOGLE", "app");
        idpBuilder.build().send();
        showLoading(true);
        SignInClient signInClient = presenter;
        BeginSignInRequest options = loginConfig;
        m1_2.v(options);

        // beginSignIn runs asynchronously. This method returns at once with the loading view
        // showing, and the two listeners, both built with this activity and code 17, receive the
        // outcome.
        signInClient.beginSignIn(options)
                .addOnSuccessListener(new TaskSuccessListener(this, 17))
                .addOnFailureListener(new p0_2(this, 17));
    }
}
