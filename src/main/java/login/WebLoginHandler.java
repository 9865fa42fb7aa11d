package login;

import android.os.Bundle;
import android.os.Parcel;

import com.facebook.FacebookException;
import com.facebook.login.LoginClient;
import com.facebook.login.WebLoginMethodHandler;

/** A Facebook web login: exchanges the returned code for a token, then completes the login. */
public abstract class WebLoginHandler extends WebLoginMethodHandler {
    public WebLoginHandler(LoginClient loginClient) {
        super(loginClient);
    }

    public WebLoginHandler(Parcel source) {
        super(source);
    }

    /** Exchanges the authorization code in values for the access token (put into values). */
    public Bundle prepareResult(Bundle values, LoginClient.Request request) throws FacebookException {
        return processCodeExchange(request, values);
    }

    /** Ends the login with values, or with error when it failed. */
    public void completeLogin(LoginClient.Request request, Bundle values, FacebookException error) {
        onComplete(request, values, error);
    }
}
