/*
 * Marks a Facebook login failure as a checked Android exception, carrying a message and optionally
 * the cause.
 */
package com.talralor.haiv2.login.loginchoose;

import android.util.AndroidException;

public class FacebookLoginException extends AndroidException {

    public FacebookLoginException(String name) {
        super(name);
    }

    public FacebookLoginException(String name, Throwable cause) {
        super(name, cause);
    }
}
