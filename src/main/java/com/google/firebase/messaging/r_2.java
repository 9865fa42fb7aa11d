package com.google.firebase.messaging;

import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.login.data.model.LoggedInUserToken;
import com.talralor.haiv2.login.data.model.ThirdLoggedBean;

import ads.ResponseCallback;
import app.log.DeviceIdProvider;
import app.log.SecureStore;
import events.LogoutEvent;
import io.reactivex.rxjava3.core.Observable;
import login.LoginApi;
import network.ApiFactory;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The user session: the login/user service (b), the logged-in token (c), the anonymous token (d)
 * and the cached user info (f). Both tokens are kept encrypted in SecureStore.userStore
 * ("userPreferences"); CommonRequestInterceptor sends c's access_token, else d's, as the
 * Authorization header.
 */
public final class r_2 {

    public static final String LOGGED_IN_TOKEN_KEY = "loggedInUserTokenBean";
    public static final String ANONYMOUS_TOKEN_KEY = "anonymousUserTokenBean";

    /** The instance, made by p(). */
    public static r_2 h;

    /** LoginApi. */
    public Object b;
    /** LoggedInUserToken of a logged-in user, or null. */
    public Object c;
    /** LoggedInUserToken of the anonymous user, or null. */
    public Object d;
    /** UserInfoBean last fetched, or null. */
    public Object f;

    private r_2() {
        b = ApiFactory.getInstance().create(LoginApi.class);
        c = SecureStore.userStore.getSecure(null, LoggedInUserToken.class, LOGGED_IN_TOKEN_KEY);
        d = SecureStore.userStore.getSecure(null, LoggedInUserToken.class, ANONYMOUS_TOKEN_KEY);
        EventBus.getDefault().register(this);
    }

    public static synchronized r_2 p() {
        if (h == null) {
            h = new r_2();
        }
        return h;
    }

    /** Logged in (not anonymous). */
    public boolean u() {
        return c != null;
    }

    /** The current user id: the logged-in user's, else the anonymous user's, else "". */
    public String q() {
        LoggedInUserToken token = (LoggedInUserToken) (c != null ? c : d);
        if (token == null || token.getUserId() == null) {
            return "";
        }
        return token.getUserId();
    }

    /** Keeps the logged-in token (null logs out). */
    public void w(LoggedInUserToken token) {
        c = token;
        SecureStore.userStore.putSecure(token, LOGGED_IN_TOKEN_KEY);
    }

    /** Google login with the one-tap ID token, in the shape of the Facebook login. */
    public Observable<BaseResult<ThirdLoggedBean>> y(String idToken) {
        HashMap<String, String> map = new HashMap<>();
        map.put("jwt", idToken);
        map.put("channel", "android");
        map.put("anonymousUserId", q());
        return ApiFactory.wrap(((LoginApi) b).loginGoogle(map));
    }

    /**
     * Makes sure requests carry a token: with neither token stored (first start, or both
     * cleared) the device logs in anonymously, and ResponseCallback(6) keeps the token.
     */
    public static void n() {
        r_2 session = p();
        if (session.c == null && session.d == null) {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("uniqueId", DeviceIdProvider.getDeviceId());
            headers.put("channel", "android");
            ApiFactory.execute(((LoginApi) session.b).loginAnonymously(headers))
                    .subscribe(new ResponseCallback(6));
        }
    }

    /** A LogoutEvent (a 401 answer) ends a login the way SettingActivity.logout does. */
    @Subscribe
    public void onLogout(LogoutEvent event) {
        if (u()) {
            w(null);
            f = null;
            n();
        }
    }
}
