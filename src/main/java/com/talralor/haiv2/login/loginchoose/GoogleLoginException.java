/*
 * Marks a Google sign-in failure as a checked Android exception; the login screen builds one for
 * each failed step and hands it to its failure reporter.
 */
package com.talralor.haiv2.login.loginchoose;

import android.util.AndroidException;

public class GoogleLoginException extends AndroidException {
    public GoogleLoginException(String name) {
        super(name);
    }

    public GoogleLoginException(String name, Throwable cause) {
        super(name, cause);
    }
}
