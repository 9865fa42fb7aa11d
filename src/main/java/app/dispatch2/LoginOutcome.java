package app.dispatch2;

import android.os.Bundle;

import com.facebook.login.LoginClient;

/**
 * How a Facebook login ended: the request it answers, SUCCESS / CANCEL / ERROR, the access token
 * (success only) and the error text and code (error only).
 */
public final class LoginOutcome {
    public final SessionConfigurer request;
    public final LoginClient.Result.Code code;
    public final String token;
    public final String errorMessage;
    public final String errorCode;
    /** The login's extras (user id ...) on success. */
    public Bundle extras;

    public LoginOutcome(SessionConfigurer request, LoginClient.Result.Code code, String token, String errorMessage, String errorCode) {
        this.request = request;
        this.code = code;
        this.token = token;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }
}
