/*
 * Handles the server reply to a third-party login started from LoginChooseActivity. The type field
 * picks the provider: 0 is Google, and any other value is Facebook, which SocialLoginCallback
 * creates with 1. A failure logs the code and message and reports through reportGoogleFailure. A
 * non-null success hides the loading state, stores the returned token and user id, sends a
 * register or login analytics event, posts LoginSuccessEvent on the activity bus, starts
 * MainActivity and logs af_login with AppsFlyer. The two provider branches differ only in their
 * labels.
 */
package app.login;

import com.appsflyer.AppsFlyerLib;
import com.talralor.haiv2.home.MainActivity;
import com.talralor.haiv2.login.data.model.LoggedInUserToken;
import com.talralor.haiv2.login.data.model.ThirdLoggedBean;
import com.talralor.haiv2.login.loginchoose.FacebookLoginException;
import com.talralor.haiv2.login.loginchoose.GoogleLoginException;
import com.talralor.haiv2.login.loginchoose.LoginChooseActivity;

import java.util.HashMap;

import analytics.EventLogger;

import app.dispatch3.KeyFormatter;

import network.ResultCallback;

import app.log.AppLog;
import app.log.DeviceIdProvider;

public final class ThirdPartyLoginHandler extends ResultCallback {
    public final LoginChooseActivity activity;
    public final int type;

    public ThirdPartyLoginHandler(LoginChooseActivity loginChooseActivity, int i) {
        super(0);
        this.type = i;
        this.activity = loginChooseActivity;
    }

    @Override // network.ResultCallback
    public final void onFailure(int i, String str) {
        switch (this.type) {
            case 0:
                AppLog.println(3, this.activity.tag, "signWithGoogleId failed,code=" + i + ",msg=" + str);
                this.activity.reportGoogleFailure("server error", new GoogleLoginException(KeyFormatter.join("step 4 hai server error:", str)));
                break;
            default:
                LoginChooseActivity loginChooseActivity = this.activity;
                AppLog.println(3, loginChooseActivity.tag, "signWithFacebookId failed,code=" + i + ",msg=" + str);
                loginChooseActivity.reportGoogleFailure("server error", new FacebookLoginException(str));
                break;
        }
    }

    @Override // network.ResultCallback
    public final void onSuccess(Object obj) {
        // Both cases do the same thing, and the provider choice happens inside handleLoginResult.
        // obj must be a ThirdLoggedBean or the cast throws.
        switch (this.type) {
            case 0:
                handleLoginResult((ThirdLoggedBean) obj);
                break;
            default:
                handleLoginResult((ThirdLoggedBean) obj);
                break;
        }
    }

    public final void handleLoginResult(ThirdLoggedBean thirdLoggedBean) {
        switch (this.type) {
            case 0:
                LoginChooseActivity loginChooseActivity = this.activity;
                // Loading is hidden before the null check, so a null result still clears it. A
                // null result then does nothing else: there is no navigation and no failure
                // report.
                loginChooseActivity.showLoading(false);
                if (thirdLoggedBean != null) {
                    // This is read before w stores the new token, so anything w changes cannot
                    // reach the lastId analytics parameter.
                    String lastUserId = com.google.firebase.messaging.r_2.p().q();
                    LoggedInUserToken loggedInUserToken = new LoggedInUserToken();
                    loggedInUserToken.setAccess_token(thirdLoggedBean.token);
                    loggedInUserToken.setUserId(thirdLoggedBean.userId);
                    com.google.firebase.messaging.r_2.p().w(loggedInUserToken);
                    // needRegister only chooses the event name, User_Register_ThirdParty or
                    // User_Login_ThirdParty. The other parameters and everything after this check
                    // are the same for new and returning users.
                    if (thirdLoggedBean.needRegister) {
                        EventLogger eventLoggerBuilder = new EventLogger();
                        eventLoggerBuilder.addParam("User_Register_ThirdParty", "event_name");
                        eventLoggerBuilder.addParam("GOOGLE", "app");
                        eventLoggerBuilder.addParam("Success", "status");
                        eventLoggerBuilder.addParam(lastUserId, "lastId");
                        eventLoggerBuilder.build().send();
                        loginChooseActivity.bus.post(new events.LoginSuccessEvent());
                    } else {
                        EventLogger eventLoggerBuilder2 = new EventLogger();
                        eventLoggerBuilder2.addParam("User_Login_ThirdParty", "event_name");
                        eventLoggerBuilder2.addParam("GOOGLE", "app");
                        eventLoggerBuilder2.addParam("Success", "status");
                        eventLoggerBuilder2.addParam(lastUserId, "lastId");
                        eventLoggerBuilder2.build().send();
                        loginChooseActivity.bus.post(new events.LoginSuccessEvent());
                    }
                    // MainActivity starts only after the token has been stored and the success
                    // event posted.
                    MainActivity.start(loginChooseActivity);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("userid", thirdLoggedBean.userId);
                    // The AppsFlyer af_login event carries the server user id, the device id and
                    // the provider source.
                    String deviceId = DeviceIdProvider.getDeviceId();
                    map.put("uniqueid", deviceId);
                    map.put("source", "google");
                    AppsFlyerLib.getInstance().logEvent(loginChooseActivity.getApplicationContext(), "af_login", map);
                    break;
                }
                break;
            default:
                // This branch mirrors the Google one above, with "Facebook" as the analytics app
                // and "facebook" as the AppsFlyer source.
                LoginChooseActivity loginChooseActivity2 = this.activity;
                loginChooseActivity2.showLoading(false);
                // A null result is handled as in the Google branch: loading is cleared and nothing
                // else happens.
                if (thirdLoggedBean != null) {
                    String lastUserId2 = com.google.firebase.messaging.r_2.p().q();
                    LoggedInUserToken loggedInUserToken2 = new LoggedInUserToken();
                    loggedInUserToken2.setAccess_token(thirdLoggedBean.token);
                    loggedInUserToken2.setUserId(thirdLoggedBean.userId);
                    com.google.firebase.messaging.r_2.p().w(loggedInUserToken2);
                    if (thirdLoggedBean.needRegister) {
                        EventLogger eventLoggerBuilder3 = new EventLogger();
                        eventLoggerBuilder3.addParam("User_Register_ThirdParty", "event_name");
                        eventLoggerBuilder3.addParam("Facebook", "app");
                        eventLoggerBuilder3.addParam("Success", "status");
                        eventLoggerBuilder3.addParam(lastUserId2, "lastId");
                        eventLoggerBuilder3.build().send();
                        loginChooseActivity2.bus.post(new events.LoginSuccessEvent());
                    } else {
                        EventLogger eventLoggerBuilder4 = new EventLogger();
                        eventLoggerBuilder4.addParam("User_Login_ThirdParty", "event_name");
                        eventLoggerBuilder4.addParam("Facebook", "app");
                        eventLoggerBuilder4.addParam("Success", "status");
                        eventLoggerBuilder4.addParam(lastUserId2, "lastId");
                        eventLoggerBuilder4.build().send();
                        loginChooseActivity2.bus.post(new events.LoginSuccessEvent());
                    }
                    MainActivity.start(loginChooseActivity2);
                    HashMap<String, Object> map2 = new HashMap<>();
                    map2.put("userid", thirdLoggedBean.userId);
                    String deviceId2 = DeviceIdProvider.getDeviceId();
                    map2.put("uniqueid", deviceId2);
                    map2.put("source", "facebook");
                    AppsFlyerLib.getInstance().logEvent(loginChooseActivity2.getApplicationContext(), "af_login", map2);
                    break;
                }
                break;
        }
    }
}
