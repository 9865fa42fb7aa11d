package login;

import android.os.Bundle;
import android.os.Parcel;

import com.facebook.FacebookException;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;

/** A login through the Facebook app: exchanges the returned code for a token and reports the outcome. */
public abstract class NativeLoginHandler extends NativeAppLoginMethodHandler {
    public NativeLoginHandler(LoginClient loginClient) {
        super(loginClient);
    }

    public NativeLoginHandler(Parcel source) {
        super(source);
    }

    /** Exchanges the authorization code in extras for the access token (put into extras). */
    public Bundle prepareResult(Bundle extras, LoginClient.Request request) throws FacebookException {
        return processCodeExchange(request, extras);
    }

    public void handleSuccess(Bundle extras, LoginClient.Request request) {
        handleResultOk(request, extras);
    }

    public void handleFailure(LoginClient.Request request, String error, String errorMessage, String errorCode) {
        handleResultError(request, error, errorMessage, errorCode);
    }
}
